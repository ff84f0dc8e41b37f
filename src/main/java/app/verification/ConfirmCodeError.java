/*
 * Handles a failed verification-code check for SecondVerificationViewModel. It logs the error's
 * message, then posts a ViewState.Error to the view model's state. The error carries the message
 * from the server's JSON error body when the failure is an HTTP error whose body parses; in every
 * other case it carries a fixed fallback message.
 */
package app.verification;

import android.util.Log;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;

public final class ConfirmCodeError<T> implements Consumer {
    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        // A null throwable or message is logged as an empty string. A null throwable then takes
        // the fallback branch, since it is not an HttpException.
        String localizedMessage = throwable != null ? throwable.getLocalizedMessage() : null;
        if (localizedMessage == null) {
            localizedMessage = "";
        }

        Log.e("verifyLoginCodeError: ", localizedMessage);
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            Response response = httpException.response();
            ResponseBody errorBody;
            String errorJsonString = response != null && (errorBody = response.errorBody()) != null ? errorBody.string() : null;

            try {
                Gson gson = new Gson();
                BaseResponse errorResponse = gson.fromJson(errorJsonString, BaseResponse.class);
                viewModel.state.postValue(new ViewState.Error(errorResponse.getMessage()));
            } catch (Exception e) {

              viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));

            }

        } else {

            viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));


        }

    }


    public ConfirmCodeError(SecondVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

           public final SecondVerificationViewModel viewModel;

}
