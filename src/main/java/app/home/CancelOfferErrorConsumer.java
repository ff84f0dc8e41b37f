/*
 * Turns a failed RxJava request into UI state. It first posts true to the LiveData it was given,
 * then posts a ViewState.Error on the view model's state. For an HttpException it reads the error
 * body, parses it as a BaseResponse with Gson and shows the server's message. Any other throwable,
 * or a body that can't be parsed, gets a fixed fallback message instead.
 */
package app.home;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

public final class CancelOfferErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;
    public final MutableLiveData loadingLiveData;

    public CancelOfferErrorConsumer(HomeViewModel viewModel, MutableLiveData loadingLiveData) {
        this.viewModel = viewModel;
        this.loadingLiveData = loadingLiveData;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        // Posted before any parsing, so the observer is signalled even if parsing later throws.
        loadingLiveData.postValue(true);
        if (!(throwable instanceof HttpException)) {
            // Turning non-HTTP throwables into null sends them to the fallback branch below.
            throwable = null;
        }
        HttpException httpException = (HttpException) throwable;
        if (httpException == null) {
            viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        } else {
            Response response = httpException.response();
            ResponseBody errorBody;
            // The body is null when there is no response or no error body; string() consumes the
            // body's stream, so it is read only once.
            String body = (response == null || (errorBody = response.errorBody()) == null) ? null : errorBody.string();
            try {
                // Gson returns null for a null string, so getMessage then throws and the catch
                // posts the fallback, as it does for malformed JSON.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        }
    }
}
