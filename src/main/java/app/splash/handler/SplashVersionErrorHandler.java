/*
 * Handles a failed version request from the splash view model's constructor. For an HTTP failure,
 * it reads the JSON error body once, parses it into BaseResponse, and posts its message as an
 * Error state; 401 and every other status take the same path. A missing or unparseable body, or a
 * non-HTTP failure, posts the fixed fallback string instead. Only state is written here, with no
 * Loading(false) posted.
 */
package app.splash.handler;

import java.net.HttpURLConnection;
import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Consumer that turns a failed version request into an Error state, using the server's message
 * when the body parses.
 */
public final class SplashVersionErrorHandler<T> implements Consumer {
    public final SplashViewModel viewModel;

    public SplashVersionErrorHandler(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        MutableLiveData mutableLiveData;
        ViewState.Error error;
        Throwable throwable = (Throwable) obj;
        String errorJson = null;
        // A throwable that is not an HttpException, such as a connection failure, goes straight to
        // the last line and its fallback Error.
        HttpException httpException = (HttpException) (!(throwable instanceof HttpException) ? null : throwable);
        if (httpException != null) {
            Response response = httpException.response();
            if (!(response == null || response.errorBody() == null)) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    // The error body is read once and kept in errorJson, because it cannot be read a
                    // second time.
                    errorJson = body.string();
                }
            }
            try {
                // Parsing happens before the status check, so a null or malformed body throws into
                // the catch for 401 and other statuses alike.
                BaseResponse baseResponse = new Gson().fromJson(errorJson, BaseResponse.class);
                if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    mutableLiveData = this.viewModel.state;
                    error = new ViewState.Error(baseResponse.getMessage());
                } else {
                    mutableLiveData = this.viewModel.state;
                    error = new ViewState.Error(baseResponse.getMessage());
                }
                mutableLiveData.postValue(error);
                return;
            } catch (Exception unused) {
                mutableLiveData = this.viewModel.state;
                error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
            }
            mutableLiveData.postValue(error);
            return;
        }
        this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
    }
}
