package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.ProfileResponse;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.state.StateViewModel;
import app.state.ViewState;
import app.util.SingleLiveEvent;

import k.z.c.j;

import w.q.s;

import y.b.q.b;
import app.util.LiveDataHelper;

/**
 * Holds profile data, one-off messages and the chosen start date; fetching starts at construction.
 */
public final class ProfileViewModel extends StateViewModel {
    public TarabariApi api;
    public final SingleLiveEvent<String> messageEvent;
    public final SessionStore prefs;
    public final s<ProfileResponse> profile;
    /**
     * Set by the date picker as yyyy-MM-dd; null until a date is picked.
     */
    public String startDate;

    public ProfileViewModel(TarabariApi tarabariApi, SessionStore sessionStore) {
        j.e(tarabariApi, "tarabariApi");
        j.e(sessionStore, "prefRepository");
        this.api = tarabariApi;
        this.prefs = sessionStore;
        this.profile = new s<>();
        this.messageEvent = new SingleLiveEvent<>();
        fetchProfile();
    }

    /**
     * Can be called again to refresh; each call adds another subscription to disposables.
     */
    public final void fetchProfile() {
        // Loading starts before the request so the screen shows progress first.
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.c(this.api.getProfile().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new b() {
            @Override
            public void accept(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                // Loading ends even when the response has no data.
                ProfileViewModel.this.state.l(new ViewState.Loading(false));
                ProfileResponse profileResponse = (ProfileResponse) baseResponse.getData();
                // Null data keeps the previous profile instead of publishing null.
                if (profileResponse != null) {
                    ProfileViewModel.this.profile.l(profileResponse);
                }
            }
        }, new b() {
            @Override
            public void accept(Object obj) {
                // Errors only end loading; no message is published.
                LiveDataHelper.setLoading(false, ProfileViewModel.this.state);
            }
        }));
    }
}
