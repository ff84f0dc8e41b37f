/*
 * Handles a click on the discount sheet's confirm button. It closes the sheet, shows progress and
 * asks the home view model's API to accept this trip's offer, with or without the code typed into
 * the sheet's input field. Each request subscribes on the IO scheduler, delivers on the main
 * thread and is added to the view model's disposables. Success and error consumers both post into
 * a LiveData made for this click. The activity observes that LiveData through a
 * DiscountResultObserver, tagged 0 for the plain path and 1 for the discount path.
 */
package app.home;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvato.tarabari.remote.model.TripResonse;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import app.binding.ScrollFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DiscountResultObserver;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.LiveDataHelper;

/**
 * Kotlin one-argument function: the arity 1 given to Lambda matches invoke, which receives the
 * clicked view.
 */
public final class ApplyDiscountClick extends Lambda implements Function1 {
    public final TripHistoryActivity activity;
    public final BottomSheetDialog dialog;
    public final View progressView;
    public final View parentView;
    public final ScrollFormBinding sheetBinding;
    public final TripResonse tripResonse;

    public ApplyDiscountClick(TripHistoryActivity activity, BottomSheetDialog dialog, View progressView, View parentView, ScrollFormBinding sheetBinding, TripResonse tripResonse) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.progressView = progressView;
        this.parentView = parentView;
        this.sheetBinding = sheetBinding;
        this.tripResonse = tripResonse;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null View, so a bad call fails here before the sheet or the
        // progress view is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The sheet is dismissed before the request starts, so progress shows over parentView with
        // no sheet on top.
        dialog.dismiss();
        TripHistoryActivity.showProgress(activity, progressView, parentView);
        EditText etDiscount = sheetBinding.inputText;
        Intrinsics.checkNotNullExpressionValue(etDiscount, "sheetBinding.etDiscount");
        // Without a discount code the offer is accepted as is
        if (etDiscount.getText().toString().length() == 0) {
            HomeViewModel homeViewModel = activity.getViewModel();
            int id = tripResonse.getId();
            // A null view model throws NullPointerException here, after progress is already
            // showing.
            if (homeViewModel == null) {
                throw null;
            }
            // Each click gets its own LiveData, so this observer sees only this request's outcome.
            MutableLiveData liveData = new MutableLiveData<>();
            // Both consumers post true to liveData, so the observer fires on success and on
            // failure; the error consumer also posts an error state.
            homeViewModel.disposables.add(homeViewModel.api.acceptOffer(id, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentRedirectSuccessConsumer<>(homeViewModel, liveData), new OfferErrorConsumer<>(homeViewModel, liveData)));
            liveData.observe(this.activity, new DiscountResultObserver<>(0, this));
        } else {
            HomeViewModel homeViewModel = activity.getViewModel();
            int id = tripResonse.getId();
            // This branch runs only when the field is non-empty, so the code passed on has at
            // least one character.
            String discountCode = LiveDataHelper.getText(etDiscount, "sheetBinding.etDiscount");
            if (homeViewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(discountCode, "discountCode");

            MutableLiveData liveData = new MutableLiveData<>();
            homeViewModel.disposables.add(homeViewModel.api.acceptOfferWithDiscount(id, true, discountCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentAcceptConsumer<>(homeViewModel, liveData), new CancelOfferErrorConsumer<>(homeViewModel, liveData)));
            // Tag 1 lets the shared observer tell this discount result from the tag 0 plain
            // acceptance.
            liveData.observe(this.activity, new DiscountResultObserver<>(1, this));
        }
        // Function1 callers expect Unit back from a Kotlin lambda.
        return Unit.INSTANCE;
    }
}
