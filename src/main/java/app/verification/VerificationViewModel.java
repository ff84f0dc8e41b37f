/*
 * A view model that, as soon as it is constructed, sets its state to loading and starts fetching
 * the terms of use through TarabariApi. The request runs on the IO scheduler, and its result or
 * error reaches TermOfUseSuccess or TermOfUseError on the main thread.
 */
package app.verification;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.state.StateViewModel;
import app.util.SingleLiveEvent;
import app.util.LiveDataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationViewModel extends StateViewModel {
    public final SessionStore prefRepository;
    public TarabariApi tarabariApi;
    public SingleLiveEvent<Object> event = new SingleLiveEvent<>();
    public String termsText = "";

    public VerificationViewModel(TarabariApi tarabariApi, SessionStore prefRepository) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        Intrinsics.checkNotNullParameter(prefRepository, "prefRepository");
        this.tarabariApi = tarabariApi;
        this.prefRepository = prefRepository;
        // Loading is set before the request is subscribed, so observers see the loading state
        // before either handler can post a result.
        LiveDataHelper.setLoading(true, this.state);
        // The subscription is stored in the inherited disposables container. Both handlers receive
        // this view model so they can update its state.
        this.disposables.add(tarabariApi.getTermOfUse().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TermOfUseSuccess(this), new TermOfUseError(this)));
    }
}
