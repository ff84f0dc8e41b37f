package app.galrodor;

import android.view.View;

import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import app.api.TarabariApi;
import app.binding.ScrollBinding;

import k.Unit;
import k.z.b.Function1;
import k.z.c.Intrinsics;
import k.z.c.Lambda;

import app.util.LiveDataHelper;
import y.b.o.CompositeDisposable;
import y.b.n.a.AndroidSchedulers;
import y.b.s.Schedulers;

/**
 * Click action for the discount sheet. It sends the typed code to the server for the current trip.
 */
public final class DiscountClickHandler extends Lambda implements Function1<View, Unit> {
    public final GalroDorActivity activity;
    public final ScrollBinding sheetBinding;

    public DiscountClickHandler(GalroDorActivity galroDorActivity, ScrollBinding galroDorSheetBinding) {
        super(1);
        this.activity = galroDorActivity;
        this.sheetBinding = galroDorSheetBinding;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.e(view, "it");
        GalroDorViewModel viewModel = this.activity.getViewModel();
        String text = LiveDataHelper.getText(this.sheetBinding.inputField, "sheetBinding.etDiscount");
        // A null view model always throws here.
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.e(text, "code");
        // A blank or whitespace-only code posts an error and makes no request.
        if (k.e0.j.j(text)) {
            LiveDataHelper.showError("لطفا کد تخفیف را وارد کنید", viewModel.state);
        } else {
            LiveDataHelper.setLoading(true, viewModel.state);
            CompositeDisposable compositeDisposable = viewModel.disposables;
            TarabariApi tarabariApi = viewModel.tarabariApi;
            // Requires an offer to be loaded, because its trip id keys the request and a null
            // offer throws.
            OfferResponse offerResponse = viewModel.offer;
            Intrinsics.c(offerResponse);
            // The request runs on a background scheduler and its result is delivered on the main
            // thread. The subscription is added to the view model's disposables so it can be
            // disposed with them.
            compositeDisposable.c(tarabariApi.applyDiscount(offerResponse.getTrip_id(), text).e(Schedulers.b_4).b(AndroidSchedulers.mainThread()).c(new ResponseDataConsumer<>(viewModel, text), new LoadErrorHandler<>(viewModel)));
        }
        return Unit.INSTANCE;
    }
}
