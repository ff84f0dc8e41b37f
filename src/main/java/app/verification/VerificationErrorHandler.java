package app.verification;

import app.state.ViewState;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import y.b.q.Consumer;

/**
 * Turns a failed request into an error state on the view model's state holder, so the screen
 * always receives exactly one error message per failure.
 */
public final class VerificationErrorHandler<T> implements Consumer {

    public final VerificationViewModel viewModel;

    public VerificationErrorHandler(VerificationViewModel verificationViewModel) {
        this.viewModel = verificationViewModel;
    }

    @Override // y.b.q.Consumer
    public void accept(Object value) {
        BaseResponse baseResponse;
        Throwable throwable = (Throwable) value;
        // Any throwable that is not an HTTP error is dropped to null here and falls through to the
        // generic message below.
        if (!(throwable instanceof HttpException)) {
            throwable = null;
        }
        HttpException httpException = (HttpException) throwable;
        if (httpException != null) {
            Response response = httpException.h;
            String body = null;
            ResponseBody errorBody = response != null ? response.c : null;
            if (errorBody != null) {
                body = errorBody.g();
            }
            // A missing, empty or non-JSON error body, or a body without the expected shape, lands
            // in the catch and shows the generic message instead of crashing.
            try {
                baseResponse = (BaseResponse) new Gson().c(body, BaseResponse.class);
                VerificationViewModel verificationViewModel = this.viewModel;
                verificationViewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception exception) {
                this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
