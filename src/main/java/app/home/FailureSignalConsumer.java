/*
 * Error consumer that first posts "0" to the given LiveData, then posts a ViewState.Error on the
 * view model's state. An HttpException's error body is parsed as a BaseResponse with Gson and its
 * message is shown. Other throwables, or a body Gson can't map, fall back to a fixed message.
 */
package app.home;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

public final class FailureSignalConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;
    public final MutableLiveData stateLiveData;

    public FailureSignalConsumer(HomeViewModel viewModel, MutableLiveData stateLiveData) {
        this.viewModel = viewModel;
        this.stateLiveData = stateLiveData;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        // "0" is not "1", so an observer such as TripCancelObserver skips its success branch and
        // only hides progress.
        stateLiveData.postValue("0");
        if (!(throwable instanceof HttpException)) {
            // Non-HTTP failures become null here and take the fallback branch.
            throwable = null;
        }
        HttpException httpException = (HttpException) throwable;
        if (httpException == null) {
            viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        } else {
            Response response = httpException.response();
            ResponseBody errorBody;
            // A missing response or error body leaves body null instead of throwing.
            String body = (response == null || (errorBody = response.errorBody()) == null) ? null : errorBody.string();
            try {
                // For a null body Gson returns null and getMessage throws, so that case also ends
                // in the catch with the fallback text.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        }
    }
}
