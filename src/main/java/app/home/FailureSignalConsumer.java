package app.home;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import app.state.ViewState;

import w.q.MutableLiveData;

/**
 * Failure handler that posts "0" to its live data, then reports the error in the view state.
 */
public final class FailureSignalConsumer<T> implements y.b.q.Consumer {
    public final HomeViewModel viewModel;
    public final MutableLiveData stateLiveData;

    public FailureSignalConsumer(HomeViewModel viewModel, MutableLiveData stateLiveData) {
        this.viewModel = viewModel;
        this.stateLiveData = stateLiveData;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        stateLiveData.l("0");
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
                // A body that cannot be parsed falls back to the generic error text.
                viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        }
    }
}
