/*
 * Handles a failed request of VerificationViewModel. It logs the error's message, then posts a
 * ViewState.Error to the state. The error carries the server's message from an HTTP error's JSON
 * body, or a fixed fallback for non-HTTP errors and bodies that do not parse.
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

public final class TermOfUseError<T> implements Consumer {
    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        String localizedMessage = throwable.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "";
        }

        Log.e("Webservice Error ", localizedMessage);
        // Only HTTP errors have a server body; a timeout or lost connection goes straight to the
        // fallback.
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            Response response = httpException.response();
            ResponseBody errorBody;
            String errorJsonString = response != null && (errorBody = response.errorBody()) != null ? errorBody.string() : null;

            try {
                Gson gson = new Gson();
                BaseResponse errorResponse = gson.fromJson(errorJsonString, BaseResponse.class);
                // A null or non-JSON body makes the parse or getMessage throw, and the catch posts
                // the fallback.
                viewModel.state.postValue(new ViewState.Error(errorResponse.getMessage()));
            } catch (Exception e) {

                    viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));

            }

        } else {
                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));

        }

    }


    public TermOfUseError(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final VerificationViewModel viewModel;
}
