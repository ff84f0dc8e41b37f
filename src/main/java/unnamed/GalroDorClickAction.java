/*
 * Handles two click actions for GalroDorActivity, both driven by the activity's view model: index
 * 0 accepts the loaded offer and index 1 cancels its trip. Each call reads viewModel.offer and
 * posts a Loading state to viewModel.state. It then runs the API request on the RxJava io
 * scheduler and delivers the result on the Android main thread to consumer and error-handler
 * objects built around the same view model. The subscription is added to viewModel.disposables, so
 * its lifetime follows that composite.
 */
package unnamed;

import android.view.View;

import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import app.api.TarabariApi;
import app.state.ViewState;
import app.galrodor.GalroDorViewModel;
import app.galrodor.LoadingCompleteConsumer;
import app.galrodor.OfferAcceptConsumer;
import app.galrodor.RedirectErrorHandler;
import app.galrodor.SubmitErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalroDorClickAction extends Lambda implements Function1 {

    /**
     * Selects the action in invoke: 0 accepts the offer, 1 cancels the trip, and any other value
     * makes invoke throw.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast to GalroDorActivity on every call, so it must be one.
     */
    public final Object activity;

    public GalroDorClickAction(int caseIndex, Object activity) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if (caseIndex == 0) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            GalroDorViewModel viewModel = ((GalroDorActivity) this.activity).getViewModel();
            // Without a loaded offer no request is sent, and the view model's state receives an
            // error with a fixed message instead.
            if (viewModel.offer == null) {
                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            } else {
                viewModel.state.postValue(new ViewState.Loading(true));
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                TarabariApi tripApi = viewModel.tarabariApi;
                OfferResponse offerResponse = viewModel.offer;
                Intrinsics.checkNotNull(offerResponse);
                // The trip id comes from the offer, true is passed as the second argument and the
                // view model's discountCode is sent along. Success goes to OfferAcceptConsumer and
                // failure goes to RedirectErrorHandler.
                disposables.add(tripApi.acceptOffer(offerResponse.getTrip_id(), true, viewModel.discountCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OfferAcceptConsumer<>(viewModel), new RedirectErrorHandler<>(viewModel)));
            }
            return Unit.INSTANCE;
        } else if (caseIndex != 1) {
            throw null;
        } else {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            GalroDorViewModel viewModel = ((GalroDorActivity) this.activity).getViewModel();
            if (viewModel.offer == null) {
                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            } else {
                viewModel.state.postValue(new ViewState.Loading(true));
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                TarabariApi tripApi = viewModel.tarabariApi;
                OfferResponse offerResponse = viewModel.offer;
                Intrinsics.checkNotNull(offerResponse);
                // Cancels by trip id alone. Unlike case 0, success goes to LoadingCompleteConsumer
                // and failure goes to SubmitErrorHandler.
                disposables.add(tripApi.cancelTrip(offerResponse.getTrip_id()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoadingCompleteConsumer<>(viewModel), new SubmitErrorHandler<>(viewModel)));
            }
            return Unit.INSTANCE;
        }
    }
}
