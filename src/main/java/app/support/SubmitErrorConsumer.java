/*
 * Turns a failed submit into an error state. Loading is cleared first. For an HTTP error, the
 * error body is parsed as JSON with Gson and its message is posted. Any other throwable, or a body
 * that cannot be parsed, posts one fixed message instead.
 */
package app.support;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.util.LiveDataHelper;
import com.google.gson.Gson;

import app.state.ViewState;

import retrofit2.HttpException;
import retrofit2.Response;

public final class SubmitErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SupportSubmitViewModel viewModel;

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        String body = null;
        LiveDataHelper.setLoading(false, this.viewModel.state);
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            Response<?> response = httpException.response();
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    // string() reads the whole body, and an OkHttp body can be consumed only once,
                    // so it is read into a local here.
                    body = responseBody.string();
                }
            }
            // A null body makes fromJson return null, so getMessage throws and the catch below
            // posts the fixed message; the same happens for malformed JSON.
            try {
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
            }
        } else {
            // Failures that carry no HTTP response, such as a network error, always get the fixed
            // message.
            this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
        }
    }

    public SubmitErrorConsumer(SupportSubmitViewModel supportSubmitViewModel) {
        this.viewModel = supportSubmitViewModel;
    }
}
