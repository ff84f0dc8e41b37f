package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.google.gson.Gson;

import app.state.ViewState;

import w.q.s;

import y.b.q.b;

/**
 * Turns a failed request into an Error state, preferring the server's message from the error body.
 */
public final class ProfileLoadErrorConsumer<T> implements b {
    public final ProfileViewModel profile;

    public ProfileLoadErrorConsumer(ProfileViewModel profileViewModel) {
        this.profile = profileViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        String defaultMessage = "خطایی رخ داده است";
        // Only this exception type carries a response; other failures use the default message.
        f0.j httpException = (f0.j) (throwable instanceof f0.j ? throwable : null);
        if (httpException != null) {
            String body = null;
            f0.c0_2 response = httpException.h;
            if (response != null) {
                c0.h0 errorBody = response.c;
                if (errorBody != null) {
                    body = errorBody.g();
                }
            }
            try {
                // A missing or malformed body, or a null parse result, throws and falls to the
                // default message.
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, BaseResponse.class);
                s liveData;
                // Both branches set the same error for status 401 and for other codes.
                if (httpException.f == 401) {
                    liveData = this.profile.state;
                    liveData.l(new ViewState.Error(baseResponse.getMessage()));
                } else {
                    liveData = this.profile.state;
                    liveData.l(new ViewState.Error(baseResponse.getMessage()));
                }
            } catch (Exception unused) {
                this.profile.state.l(new ViewState.Error(defaultMessage));
            }
        } else {
            this.profile.state.l(new ViewState.Error(defaultMessage));
        }
    }
}
