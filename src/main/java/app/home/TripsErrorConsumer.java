package app.home;

import android.util.Log;

import c0.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.Gson;

import f0.HttpException;
import f0.Response;

import app.state.ViewState;

import k.z.c.Intrinsics;

/**
 * Trip list error handler: logs the failure, then shows the server message or a generic one.
 */
public final class TripsErrorConsumer<T> implements y.b.q.Consumer {
    public final HomeViewModel viewModel;

    public TripsErrorConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable it = (Throwable) obj;
        Intrinsics.d(it, "throwable");
        String localizedMessage = it.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        // A null message is logged as empty text.
        Log.e("getTrips: ", localizedMessage);
        if (!(it instanceof HttpException)) {
            it = null;
        }
        HttpException httpException = (HttpException) it;
        if (httpException == null) {
            viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
        } else {
            Response response = httpException.h;
            ResponseBody errorBody;
            String body = (response == null || (errorBody = response.c) == null) ? null : errorBody.g();
            try {
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, BaseResponse.class);
                viewModel.state.l(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                // A missing or malformed error body falls back to the generic message.
                viewModel.state.l(new ViewState.Error("خطایی رخ داده است"));
            }
        }
    }
}
