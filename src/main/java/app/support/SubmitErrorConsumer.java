package app.support;

import c0.h0;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.util.LiveDataHelper;
import d.g.d.k_2;

import app.state.ViewState;

import f0.c0_2;
import f0.j;

/**
 * Maps a failed submit to an error state, preferring the server's message.
 */
public final class SubmitErrorConsumer<T> implements y.b.q.b {
    public final SupportSubmitViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        String body = null;
        // Loading is cleared first so every branch below leaves the screen idle.
        LiveDataHelper.setLoading(false, this.viewModel.state);
        j httpException = th instanceof j ? (j) th : null;
        if (httpException != null) {
            c0_2 response = httpException.h;
            if (response != null) {
                h0 responseBody = response.c;
                if (responseBody != null) {
                    // body stays null when there is no response or no error body; the parse then
                    // fails or yields null and falls to the catch.
                    body = responseBody.g();
                }
            }
            try {
                // A body that is not a BaseResponse shape throws and falls back to the generic
                // error text.
                BaseResponse baseResponse = (BaseResponse) new k_2().c(body, BaseResponse.class);
                this.viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                this.viewModel.state.l(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
            }
        } else {
            this.viewModel.state.l(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
        }
    }

    public SubmitErrorConsumer(SupportSubmitViewModel supportSubmitViewModel) {
        this.viewModel = supportSubmitViewModel;
    }
}
