/*
 * Handles a failed profile request for the splash view model. After logging, an HTTP failure posts
 * the message from its JSON error body as an Error state, and falls back to the fixed string if
 * the body is absent or does not parse. A non-HTTP failure, or a null throwable, posts that fixed
 * string directly. Loading is not cleared here.
 */
package app.splash.handler;

import android.util.Log;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Consumer that logs a failed profile request and publishes an Error state with the server's
 * message or the generic text.
 */
public final class SplashProfileErrorHandler<T> implements Consumer {
    public final SplashViewModel viewModel;

    public SplashProfileErrorHandler(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        MutableLiveData mutableLiveData;
        ViewState.Error error;
        Throwable throwable = (Throwable) obj;
        String errorJson = null;
        // A null throwable is accepted: it logs an empty message, fails the instanceof test, and
        // ends at the final fallback post.
        String localizedMessage = throwable != null ? throwable.getLocalizedMessage() : null;
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        Log.e("verifyLoginCodeError: ", localizedMessage);
        HttpException httpException = (HttpException) (!(throwable instanceof HttpException) ? null : throwable);
        if (httpException != null) {
            Response response = httpException.response();
            if (!(response == null || response.errorBody() == null)) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    errorJson = body.string();
                }
            }
            try {
                mutableLiveData = this.viewModel.state;
                // With no body, errorJson stays null, Gson returns null, and the getMessage call
                // throws into the catch.
                error = new ViewState.Error((new Gson().fromJson(errorJson, BaseResponse.class)).getMessage());
                mutableLiveData.postValue(error);
                return;
            } catch (Exception unused) {
                mutableLiveData = this.viewModel.state;
                error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
            }
            // Reached only from the catch, and posts the fallback Error built there.
            mutableLiveData.postValue(error);
            return;
        }
        this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
    }
}
