package app.home;

import android.view.View;
import android.widget.EditText;

import com.talvato.tarabari.remote.model.TripResonse;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import app.binding.ScrollFormBinding;

import k.Unit;
import k.z.b.Function1;
import k.z.c.Intrinsics;
import k.z.c.Lambda;

import unnamed.DiscountResultObserver;

import w.q.MutableLiveData;
import app.util.LiveDataHelper;

/**
 * Click action in the offer sheet: closes the sheet, shows progress, then accepts the offer with
 * or without a discount code.
 */
public final class ApplyDiscountClick extends Lambda implements Function1 {
    public final TripHistoryActivity activity;
    public final d.g.a.c.p.c dialog;
    public final View progressView;
    public final View parentView;
    public final ScrollFormBinding sheetBinding;
    public final TripResonse tripResonse;

    public ApplyDiscountClick(TripHistoryActivity activity, d.g.a.c.p.c dialog, View view, View view2, ScrollFormBinding sheetBinding, TripResonse tripResonse) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        progressView = view;
        parentView = view2;
        this.sheetBinding = sheetBinding;
        this.tripResonse = tripResonse;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.e((View) obj, "it");
        dialog.dismiss();
        TripHistoryActivity.showProgress(activity, progressView, parentView);
        EditText editText = sheetBinding.etDiscount;
        Intrinsics.d(editText, "sheetBinding.etDiscount");
        // Without a discount code the offer is accepted as is
        if (editText.getText().toString().length() == 0) {
            HomeViewModel homeViewModel = activity.getViewModel();
            int id = tripResonse.getId();
            if (homeViewModel == null) {
                throw null;
            }
            MutableLiveData liveData = new MutableLiveData<>();
            // The request runs on a background scheduler with the result delivered on the main
            // thread; the disposable is kept by the view model so it is cleared with it.
            homeViewModel.disposables.c(homeViewModel.api.acceptOffer(id, true).e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new PaymentRedirectSuccessConsumer<>(homeViewModel, liveData), new OfferErrorConsumer<>(homeViewModel, liveData)));
            // The observer gets its tag, 0 here and 1 below, to tell the two paths apart.
            liveData.observe(this.activity, new DiscountResultObserver<>(0, this));
        } else {
            HomeViewModel homeViewModel = activity.getViewModel();
            int id = tripResonse.getId();
            String discountCode = LiveDataHelper.getText(editText, "sheetBinding.etDiscount");
            if (homeViewModel == null) {
                throw null;
            }
            Intrinsics.e(discountCode, "discountCode");

            MutableLiveData liveData1 = new MutableLiveData<>();
            homeViewModel.disposables.c(homeViewModel.api.acceptOfferWithDiscount(id, true, discountCode).e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new PaymentAcceptConsumer<>(homeViewModel, liveData1), new CancelOfferErrorConsumer<>(homeViewModel, liveData1)));
            liveData1.observe(this.activity, new DiscountResultObserver<>(1, this));
        }
        return Unit.INSTANCE;
    }
}
