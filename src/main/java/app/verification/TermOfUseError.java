package app.verification;

import android.util.Log;

import c0.h0;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import d.g.d.k_2;

import f0.c0_2;
import f0.j;

public final class TermOfUseError<T> implements y.b.q.b {
    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        // This assumes a non-null throwable; it is dereferenced before the type check.
        String localizedMessage = it.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "";
        }

        Log.e("Webservice Error ", localizedMessage);
        j httpException = it instanceof j ? (j) it : null;
        // Only HTTP errors have their body parsed. Other errors, and bodies that fail to parse,
        // show the generic message.
        if (httpException != null) {
            c0_2 response = httpException.h;
            h0 errorBody;
            String errorJsonString = response != null && (errorBody = response.c) != null ? errorBody.g() : null;

            try {
                k_2 gson = new k_2();
                Object errorResponse = gson.c(errorJsonString, BaseResponse.class);
                viewModel.state.l(new ViewState.Error(((BaseResponse) errorResponse).getMessage()));
            } catch (Exception e) {

                    viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));

            }

        } else {
                viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));

        }

    }


    public TermOfUseError(VerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final VerificationViewModel viewModel;
}
