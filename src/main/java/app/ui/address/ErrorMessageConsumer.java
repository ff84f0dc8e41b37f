/*
 * Error path of deleting an address. It ends loading and posts a ViewState.Error with the message
 * from the server's JSON error body when that body parses, and a fixed fallback text otherwise.
 */
package app.ui.address;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class ErrorMessageConsumer<T> implements Consumer<Throwable> {
    public final AddressViewModel viewModel;

    public ErrorMessageConsumer(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LiveDataHelper.setLoading(false, this.viewModel.state);
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            String body = null;
            Response<?> response = httpException.response();
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    // string() reads and consumes the body. An IOException from it escapes accept
                    // before any error state is posted.
                    body = responseBody.string();
                }
            }
            try {
                // Gson returns null for a null body, so getMessage then throws and the catch posts
                // the fallback. Malformed JSON also ends up in the catch.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
                return;
            } catch (Exception e) {
                this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
            return;
        }
        // Errors that are not HTTP errors, such as network failures, go straight to the fallback
        // text.
        this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
    }
}
