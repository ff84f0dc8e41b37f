/*
 * Reusable RxJava error callback that reports each failure in two ways. The raw Throwable goes to
 * errorEvent, and a readable ViewState.Error goes to the view model's state. For an HTTP error,
 * the error body is parsed as a BaseResponse and its message is shown. Any other failure, or a
 * body that cannot be parsed, gives the fixed fallback text.
 */
package app.main;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.StateViewModel;
import app.state.ViewState;
import app.util.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.google.gson.Gson;

public final class ErrorConsumer<T> implements Consumer {
    public final StateViewModel viewModel;
    public final SingleLiveEvent errorEvent;

    public ErrorConsumer(StateViewModel viewModel, SingleLiveEvent errorEvent) {
        this.viewModel = viewModel;
        this.errorEvent = errorEvent;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Posted first for every kind of failure, so errorEvent observers get the Throwable even
        // when no message can be extracted.
        this.errorEvent.postValue(throwable);
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            String errorBody = null;
            if (response != null) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    errorBody = body.string();
                }
            }
            try {
                // With no body, errorBody stays null, so Gson returns null and getMessage throws
                // into the catch; a malformed body throws from fromJson and lands there too.
                BaseResponse baseResponse = new Gson().fromJson(errorBody, BaseResponse.class);
                this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
