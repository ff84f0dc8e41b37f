package app.transactions;

import android.util.Log;

import c0.h0;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.k_2;

import f0.c0_2;
import f0.j;

import app.state.ViewState;

/**
 * Maps a failed transactions request to an error state, preferring the server's message.
 */
public final class TransactionsErrorConsumer<T> implements y.b.q.b {
    public final TransactionsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        String str;
        String body = null;
        BaseResponse baseResponse;
        // A null throwable or message is logged as an empty string.
        if (th == null || (str = th.getLocalizedMessage()) == null) {
            str = "";
        }
        Log.e("verifyLoginCodeError: ", str);
        j httpException = th instanceof j ? (j) th : null;
        if (httpException != null) {
            c0_2 response = httpException.h;
            if (response != null) {
                h0 responseBody = response.c;
                if (responseBody != null) {
                    body = responseBody.g();
                }
            }
            try {
                // A missing or unparsable body lands in the catch and shows the generic error.
                baseResponse = (BaseResponse) new k_2().c(body, BaseResponse.class);
                this.viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.l(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
            }
            return;
        }
        this.viewModel.state.l(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
    }

    public TransactionsErrorConsumer(TransactionsViewModel transactionsViewModel) {
        this.viewModel = transactionsViewModel;
    }
}
