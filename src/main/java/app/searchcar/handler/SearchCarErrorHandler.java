/*
 * Turns a failed request into an Error state on the search view model's state. An HTTP failure
 * posts the message parsed from its JSON error body, and falls back to the fixed fallback string
 * when the body is missing or does not parse. Any other failure posts that fallback string
 * directly. Unlike the current-trip handler, it neither logs nor clears loading, and it treats
 * every status code the same way.
 */
package app.searchcar.handler;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class SearchCarErrorHandler<T> implements Consumer {
    public final SearchForCarViewModel viewModel;

    public SearchCarErrorHandler(SearchForCarViewModel searchForCarViewModel) {
        this.viewModel = searchForCarViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        MutableLiveData mutableLiveData;
        ViewState.Error error;
        Throwable throwable = (Throwable) obj;
        String bodyText = null;
        // A throwable that is not an HttpException skips straight to the final fallback post.
        HttpException httpException = (HttpException) (!(throwable instanceof HttpException) ? null : throwable);
        if (httpException != null) {
            Response response = httpException.response();
            if (!(response == null || response.errorBody() == null)) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    // The error body can be read only once, so it is read here and kept in bodyText.
                    bodyText = body.string();
                }
            }
            try {
                mutableLiveData = this.viewModel.state;
                // With no body, bodyText stays null, so Gson returns null and getMessage throws
                // into the catch below.
                error = new ViewState.Error(new Gson().fromJson(bodyText, BaseResponse.class).getMessage());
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
