package app.verification;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.state.StateViewModel;
import app.util.SingleLiveEvent;
import app.util.LiveDataHelper;

/**
 * Holds the verification screen's state and one-shot events; the terms-of-use request starts as
 * soon as the view model is built.
 */
public final class VerificationViewModel extends StateViewModel {
    public final SessionStore prefRepository;
    public TarabariApi tarabariApi;
    public SingleLiveEvent<Object> event = new SingleLiveEvent<>();
    public String text = "";

    public VerificationViewModel(TarabariApi tarabariApi, SessionStore prefRepository) {
        k.z.c.j.e(tarabariApi, "tarabariApi");
        k.z.c.j.e(prefRepository, "prefRepository");
        this.tarabariApi = tarabariApi;
        this.prefRepository = prefRepository;
        LiveDataHelper.setLoading(true, this.state);
        // The request is added to the disposables so it can be cancelled with the view model; the
        // success and error handlers both report through this view model.
        this.disposables.c(tarabariApi.getTermOfUse().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new TermOfUseSuccess(this), new TermOfUseError(this)));
    }
}
