package app.verification;

import android.util.Log;

import c0.h0;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import d.g.d.k_2;

import f0.c0_2;
import f0.j;

public final class ConfirmCodeError<T> implements y.b.q.b {
    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        // The error is logged before parsing, whatever type it is.
        String localizedMessage = it != null ? it.getLocalizedMessage() : null;
        if (localizedMessage == null) {
            localizedMessage = "";
        }

        Log.e("verifyLoginCodeError: ", localizedMessage);
        j httpException = it instanceof j ? (j) it : null;
        // Only HTTP errors are parsed. An unparseable or missing body, or any non-HTTP error,
        // shows the generic message.
        if (httpException != null) {
            c0_2 response = httpException.h;
            h0 errorBody;
            String errorJsonString = response != null && (errorBody = response.c) != null ? errorBody.g() : null;

            try {
                k_2 gson = new k_2();
                BaseResponse errorResponse = (BaseResponse) gson.c(errorJsonString, BaseResponse.class);
                viewModel.state.l(new ViewState.Error(errorResponse.getMessage()));
            } catch (Exception e) {

              viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));

            }

        } else {

            viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));


        }

    }


    public ConfirmCodeError(SecondVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

           public final SecondVerificationViewModel viewModel;

}
