package app.galrodor;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import app.state.ViewState;
import y.b.q.Consumer;

/**
 * Error handler for the coupon request. It uses the server's message when the HTTP error body
 * parses.
 */
public final class LoadErrorHandler<T> implements Consumer<Throwable> {
    public final GalroDorViewModel viewModel;

    public LoadErrorHandler(GalroDorViewModel galroDorViewModel) {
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
            // With no response or no body, the text is null and the generic message is used.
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
