package app.verification;

import c0.h0;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import d.g.d.k_2;

import f0.c0_2;
import f0.j;

public final class GetCodeError<T> implements y.b.q.b {
    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        j httpException = it instanceof j ? (j) it : null;
        // Non-HTTP failures show the generic message. A bad or missing error body also falls back
        // to it through the catch.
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



    public GetCodeError(SecondVerificationViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
       public final SecondVerificationViewModel viewModel;
}
