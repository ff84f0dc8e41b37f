/*
 * Turns a failed transactions request into an error state. It first logs the throwable's localized
 * message, using an empty string when there is none. For an HTTP error, it parses the error body
 * with Gson and posts the message found there. Other throwables, and bodies that cannot be parsed,
 * post one fixed message. Loading is not changed here.
 */
package app.transactions;

import android.util.Log;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.HttpException;

import app.state.ViewState;

public final class TransactionsErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final TransactionsViewModel viewModel;

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        String message;
        String body = null;
        BaseResponse baseResponse;
        if (throwable == null || (message = throwable.getLocalizedMessage()) == null) {
            message = "";
        }
        Log.e("verifyLoginCodeError: ", message);
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            Response response = httpException.response();
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    body = responseBody.string();
                }
            }
            try {
                // A missing body parses to null, so getMessage throws and the catch posts the
                // fixed message instead.
                baseResponse = new Gson().fromJson(body, BaseResponse.class);
                this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
            }
            // The return limits the fixed message below to failures without an HTTP response.
            return;
        }
        this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
    }

    public TransactionsErrorConsumer(TransactionsViewModel transactionsViewModel) {
        this.viewModel = transactionsViewModel;
    }
}
