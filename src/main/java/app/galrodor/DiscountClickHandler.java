/*
 * Handles a click that applies a discount code from the sheet. A blank code posts an error state.
 * Otherwise it sets loading and calls applyDiscount with the current offer's trip id, observing
 * the result on the main thread. ResponseDataConsumer handles success and stores the code;
 * LoadErrorHandler handles failure. The subscription is held in the view model's disposables.
 */
package app.galrodor;

import android.view.View;

import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import app.api.TarabariApi;
import app.binding.ScrollBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.LiveDataHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DiscountClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final GalroDorActivity activity;
    public final ScrollBinding sheetBinding;

    public DiscountClickHandler(GalroDorActivity galroDorActivity, ScrollBinding galroDorSheetBinding) {
        // Arity 1 for the Kotlin Lambda base, matching the single View argument.
        super(1);
        this.activity = galroDorActivity;
        this.sheetBinding = galroDorSheetBinding;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        GalroDorViewModel viewModel = this.activity.getViewModel();
        String text = LiveDataHelper.getText(this.sheetBinding.inputText, "sheetBinding.etDiscount");
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(text, "code");
        // isBlank treats empty and whitespace-only input alike, so "  " shows the error and sends
        // no request.
        if (kotlin.text.StringsKt.isBlank(text)) {
            LiveDataHelper.showError("لطفا کد تخفیف را وارد کنید", viewModel.state);
        } else {
            LiveDataHelper.setLoading(true, viewModel.state);
            CompositeDisposable compositeDisposable = viewModel.disposables;
            TarabariApi tarabariApi = viewModel.tarabariApi;
            OfferResponse offerResponse = viewModel.offer;
            // offer must be set before a non-blank code is submitted; a null offer throws here
            // after loading has already been switched on.
            Intrinsics.checkNotNull(offerResponse);
            compositeDisposable.add(tarabariApi.applyDiscount(offerResponse.getTrip_id(), text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseDataConsumer<>(viewModel, text), new LoadErrorHandler<>(viewModel)));
        }
        return Unit.INSTANCE;
    }
}
