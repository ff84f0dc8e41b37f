package app.main;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;
import app.util.SingleLiveEvent;

public final class ErrorConsumer<T> implements y.b.q.b {
    public final MainViewModel viewModel;
    public final SingleLiveEvent errorEvent;

    public ErrorConsumer(MainViewModel viewModel, SingleLiveEvent errorEvent) {
        this.viewModel = viewModel;
        this.errorEvent = errorEvent;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        this.errorEvent.l(throwable);
        if (throwable instanceof f0.j) {
            f0.j httpException = (f0.j) throwable;
            f0.c0_2 response = httpException.h;
            String errorBody = null;
            if (response != null) {
                c0.h0 body = response.c;
                if (body != null) {
                    errorBody = body.g();
                }
            }
            try {
                BaseResponse baseResponse = (BaseResponse) new d.g.d.k_2().c(errorBody, BaseResponse.class);
                this.viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
