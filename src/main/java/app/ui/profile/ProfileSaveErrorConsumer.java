package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.google.gson.Gson;

import app.state.ViewState;

import w.q.s;

import y.b.q.b;
import app.util.LiveDataHelper;

/**
 * Save failure: ends loading, then shows the server's message or the default text.
 */
public final class ProfileSaveErrorConsumer<T> implements b {
    public final ProfileViewModel profile;

    public ProfileSaveErrorConsumer(ProfileViewModel profileViewModel) {
        this.profile = profileViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Loading is cleared first so the spinner stops even if error parsing fails.
        LiveDataHelper.setLoading(false, this.profile.state);
        String defaultMessage = "خطایی رخ داده است";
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
                // Parse errors or a null body fall through to the default message.
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, BaseResponse.class);
                s liveData = this.profile.state;
                liveData.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception unused) {
                this.profile.state.l(new ViewState.Error(defaultMessage));
            }
        } else {
            this.profile.state.l(new ViewState.Error(defaultMessage));
        }
    }
}
