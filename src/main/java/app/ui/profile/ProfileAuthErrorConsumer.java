package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.google.gson.Gson;

import app.state.ViewState;

import w.q.s;

import y.b.q.b;

/**
 * Same mapping as the load handler: the server's message if the body parses, otherwise the
 * default.
 */
public final class ProfileAuthErrorConsumer<T> implements b {
    public final ProfileViewModel profile;

    public ProfileAuthErrorConsumer(ProfileViewModel profileViewModel) {
        this.profile = profileViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        String defaultMessage = "خطایی رخ داده است";
        // Other throwables skip parsing and get the default text.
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
                // A null body or a parse failure makes this throw, which is caught below.
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, BaseResponse.class);
                s liveData;
                // A 401 publishes the same Error as any other status.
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
