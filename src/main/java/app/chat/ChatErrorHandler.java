package app.chat;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import app.state.ViewState;
import y.b.q.Consumer;

/**
 * Turns an error into an error state, using the server's message when the HTTP error body parses
 * as a base response.
 */
public final class ChatErrorHandler<T> implements Consumer<Throwable> {
    public final ChatViewModel viewModel;

    public ChatErrorHandler(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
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
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(str, BaseResponse.class);
                // A 401 status and every other status produce the same error state.
                if (httpException.f == 401) {
                    this.viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
                } else {
                    this.viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
                }
            } catch (Exception unused) {
                this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
