/*
 * RxJava error consumer for view-model requests. It first switches loading off, then posts an
 * Error state to the view model. For an HTTP error whose body parses as a BaseResponse, the state
 * carries the server's message; any other failure gets the fixed fallback text.
 */
package app.main;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.google.gson.Gson;

import app.state.ViewState.Error;
import app.util.LiveDataHelper;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorHandler<T> implements Consumer {
    public final MainViewModel viewModel;

    public ErrorHandler(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Loading is switched off before any branch, so it ends whichever message is posted.
        LiveDataHelper.setLoading(false, viewModel.state);
        String bodyText = null;
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            Response response = httpException.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // A response body can be read only once, so its text is kept here.
                    bodyText = errorBody.string();
                }
            }
            // The error body carries the server message as a BaseResponse
            try {
                // With no body, bodyText stays null, Gson returns null, and getMessage throws,
                // which falls to the fallback below.
                viewModel.state.postValue(new Error(new Gson().fromJson(bodyText, BaseResponse.class).getMessage()));
                return;
            } catch (Exception unused) {
                viewModel.state.postValue(new Error("خطایی رخ داده است"));
                return;
            }
        }
        // Non-HTTP throwables, such as network failures, skip parsing.
        viewModel.state.postValue(new Error("خطایی رخ داده است"));
    }
}
