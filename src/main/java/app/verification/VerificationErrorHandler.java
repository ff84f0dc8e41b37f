/*
 * An RxJava error consumer that turns a failure into a ViewState.Error posted on the view model's
 * state. For an HTTP error it tries to read the server's message from the JSON error body;
 * otherwise it posts a fixed fallback message.
 */
package app.verification;

import app.state.ViewState;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;

public final class VerificationErrorHandler<T> implements Consumer {

    public final VerificationViewModel viewModel;

    public VerificationErrorHandler(VerificationViewModel verificationViewModel) {
        this.viewModel = verificationViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) throws Exception {
        BaseResponse baseResponse;
        Throwable throwable = (Throwable) value;
        // Any throwable that is not an HttpException is mapped to null here, so it takes the
        // fallback branch at the end.
        if (!(throwable instanceof HttpException)) {
            throwable = null;
        }
        HttpException httpException = (HttpException) throwable;
        if (httpException != null) {
            Response response = httpException.response();
            String body = null;
            // A response or error body that is missing leaves body null.
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                // The body is read before the try block, so an I/O error while reading it leaves
                // accept as an exception instead of becoming the fallback message.
                body = errorBody.string();
            }
            try {
                // A null body makes Gson return null, and the getMessage call then throws.
                // Malformed JSON throws during parsing. Both cases end in the catch block.
                baseResponse = new Gson().fromJson(body, BaseResponse.class);
                this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception exception) {
                this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
