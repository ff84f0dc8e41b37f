package app.home;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import app.state.ViewState;

import w.q.MutableLiveData;

/**
 * Error handler for accepting an offer with a discount; it signals completion, then reports the
 * error.
 */
public final class CancelOfferErrorConsumer<T> implements y.b.q.Consumer {
    public final HomeViewModel viewModel;
    public final MutableLiveData loadingLiveData;

    public CancelOfferErrorConsumer(HomeViewModel viewModel, MutableLiveData loadingLiveData) {
        this.viewModel = viewModel;
        this.loadingLiveData = loadingLiveData;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        loadingLiveData.l(true);
        if (!(throwable instanceof HttpException)) {
            throwable = null;
        }
        HttpException it = (HttpException) throwable;
        if (it == null) {
            viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
        } else {
            Response response = it.h;
            ResponseBody errorBody;
            String body = (response == null || (errorBody = response.c) == null) ? null : errorBody.g();
            try {
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, BaseResponse.class);
                viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                // Any parse failure, including a null body, shows the generic message.
                viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        }
    }
}
