/*
 * Handles a failed current-trip request for the search view model by clearing loading, logging the
 * message, and turning the failure into either a null trip detail or an Error state. An HTTP
 * failure is split by status: 404 posts null to tripDetail, and any other status posts the message
 * parsed from the JSON error body. A body that cannot be parsed, or a failure that is not an HTTP
 * error, posts the fixed fallback string instead.
 */
package app.searchcar.handler;

import android.util.Log;

import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import java.net.HttpURLConnection;

public final class SearchCarCurrentTripErrorHandler<T> implements Consumer {
    public final SearchForCarViewModel viewModel;

    public SearchCarCurrentTripErrorHandler(SearchForCarViewModel searchForCarViewModel) {
        this.viewModel = searchForCarViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        MutableLiveData mutableLiveData;
        ViewState.Error error;
        Throwable throwable = (Throwable) obj;
        // Loading is cleared first, so every path below, the 404 one included, leaves the loading
        // state off.
        this.viewModel.state.postValue(new ViewState.Loading(false));
        String localizedMessage = throwable.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        Log.e("getCurrentTrip: ", localizedMessage);
        // A non-HTTP failure, such as a connection error, leaves httpException null and falls
        // through to the fallback Error on the last line.
        HttpException httpException = (HttpException) (!(throwable instanceof HttpException) ? null : throwable);
        if (httpException != null) {
            Response response = httpException.response();
            ResponseBody body;
            // The error body is read before the try, so the catch below only covers the status
            // check, the parsing and the posting.
            String bodyText = response != null && (body = response.errorBody()) != null ? body.string() : null;
            try {
                if (httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    this.viewModel.tripDetail.postValue(null);
                    return;
                }
                mutableLiveData = this.viewModel.state;
                // A missing body leaves bodyText null, Gson returns null for it, and getMessage
                // then throws into the catch, which posts the fallback.
                error = new ViewState.Error(new Gson().fromJson(bodyText, BaseResponse.class).getMessage());
                mutableLiveData.postValue(error);
                return;
            } catch (Exception unused) {
                mutableLiveData = this.viewModel.state;
                error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
            }
            mutableLiveData.postValue(error);
            return;
        }
        this.viewModel.state.postValue(new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"));
    }
}
