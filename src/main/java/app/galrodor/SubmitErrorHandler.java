package app.galrodor;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import app.state.ViewState;
import y.b.q.Consumer;

/**
 * Turns an error into an error state, preferring the server's message from an HTTP error body.
 */
public final class SubmitErrorHandler<T> implements Consumer<Throwable> {
    public final GalroDorViewModel viewModel;

    public SubmitErrorHandler(GalroDorViewModel galroDorViewModel) {
        this.viewModel = galroDorViewModel;
    }

    @Override // y.b.q.Consumer
    public void accept(Throwable th) {
        ResponseBody body;
        Throwable th2 = th;
        if (th2 instanceof HttpException) {
            HttpException httpException = (HttpException) th2;
            Response<?> response = httpException.h;
            String str = null;
            // With no response or no body, the text stays null and the generic message is shown.
            if (!(response == null || (body = response.c) == null)) {
                str = body.g();
            }
            try {
                this.viewModel.state.l(new ViewState.Error(new Gson().fromJson(str, BaseResponse.class).getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
