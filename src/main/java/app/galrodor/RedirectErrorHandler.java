/*
 * Turns a failed request into a ViewState.Error on the GalroDor view model. For an HttpException,
 * the Gson-parsed BaseResponse message from the error body is posted. Non-HTTP throwables and
 * bodies that fail to parse post a fixed fallback message instead.
 */
package app.galrodor;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;
import io.reactivex.functions.Consumer;

public final class RedirectErrorHandler<T> implements Consumer<Throwable> {
    public final GalroDorViewModel viewModel;

    public RedirectErrorHandler(GalroDorViewModel galroDorViewModel) {
        this.viewModel = galroDorViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable throwable) throws Exception {
        ResponseBody body;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            String bodyText = null;
            // With no response or no error body, bodyText stays null. Gson then yields null,
            // getMessage throws, and the catch posts the fallback.
            if (!(response == null || (body = response.errorBody()) == null)) {
                bodyText = body.string();
            }
            try {
                this.viewModel.state.postValue(new ViewState.Error(new Gson().fromJson(bodyText, BaseResponse.class).getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
