/*
 * Handles a failed trip list request. It logs the localized message under the getTrips tag, then
 * posts a ViewState.Error on the view model's state. For an HttpException the error body is parsed
 * with Gson into a BaseResponse and its message is shown. Any other throwable, or a body that
 * fails to parse, shows a fixed fallback. No result LiveData is touched, so only the state
 * observer reacts.
 */
package app.home;

import android.util.Log;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class TripsFailureConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public TripsFailureConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        String localizedMessage = throwable.getLocalizedMessage();
        // Throwables without a message log empty text instead of skipping the log line.
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        Log.e("getTrips: ", localizedMessage);
        if (!(throwable instanceof HttpException)) {
            // Only HttpException has an error body to read; other failures become null and take
            // the fallback.
            throwable = null;
        }
        HttpException httpException = (HttpException) throwable;
        if (httpException == null) {
            viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        } else {
            Response response = httpException.response();
            ResponseBody errorBody;
            // A null response or missing error body leaves body null; string() reads the stream
            // once.
            String body = (response == null || (errorBody = response.errorBody()) == null) ? null : errorBody.string();
            try {
                // A null or malformed body makes fromJson return null or throw, and the catch
                // turns either into the fallback message.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception e) {
                viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        }
    }
}
