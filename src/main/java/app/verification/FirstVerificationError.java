/*
 * Turns a failed request of the mobile-number step into a ViewState.Error on
 * FirstVerificationViewModel's state. For an HTTP error, the JSON error body is parsed as a
 * BaseResponse and its message is shown. Any other error, or a body that does not map to that
 * JSON, gets a fixed fallback message.
 */
package app.verification;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;

public final class FirstVerificationError<T> implements Consumer {
    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            Response response = httpException.response();
            ResponseBody errorBody;
            String errorJsonString = response != null && (errorBody = response.errorBody()) != null ? errorBody.string() : null;

            try {
                Gson gson = new Gson();
                // A null body makes Gson return null, so getMessage throws and the catch supplies
                // the fallback.
                BaseResponse errorResponse = gson.fromJson(errorJsonString, BaseResponse.class);
                viewModel.state.postValue(new ViewState.Error(errorResponse.getMessage()));
            } catch (Exception e) {

                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }

        } else {

            viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));


        }

    }


    public FirstVerificationError(FirstVerificationViewModel viewModel)
    {
            this.viewModel = viewModel;
    }

        public final FirstVerificationViewModel viewModel;
}
