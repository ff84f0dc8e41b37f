/*
 * Sends a trip rating and reports how it went. submitRate normalizes the message, flags loading in
 * the inherited state and calls rateTrip with the stored tripId on the io scheduler, handling the
 * result on the main thread. Success posts TRUE to resultLiveData. Failure turns loading off and
 * posts a ViewState.Error carrying either the server's message or a fixed fallback. The
 * subscription is kept in the inherited disposables.
 */
package app.dalneren;

import okhttp3.ResponseBody;

import app.api.TarabariApi;
import app.state.StateViewModel;
import app.state.ViewState;
import app.util.LiveDataHelper;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.Response;

import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;

public final class DalneRenViewModel extends StateViewModel {

    public TarabariApi api;

    /**
     * Sent with every rating; nothing here assigns it, so it must be set before submitRate or 0
     * goes to the server.
     */
    public int tripId;

    public final MutableLiveData<Boolean> resultLiveData;

    public final void submitRate(int rate, String message) {
        // A null or blank message is sent as null, so a message of only spaces reaches the API as
        // no message at all.
        String msg = null;
        if (message != null) {
            if (!StringsKt.isBlank(message))
                msg = message;
        }
        LiveDataHelper.postLoading(true, state);
        disposables.add(api.rateTrip(this.tripId, rate, msg).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object o) {
                BaseResponse response = (BaseResponse) o;
                resultLiveData.postValue(Boolean.TRUE);
            }
        }, new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object throwable) throws Exception {
                // Only HTTP errors carry a server body to read; any other throwable, such as a
                // network failure, gets the fallback message.
                retrofit2.HttpException httpException = throwable instanceof retrofit2.HttpException ? (retrofit2.HttpException) throwable : null;
                LiveDataHelper.postLoading(false, state);
                if (httpException != null) {
                    Response response = httpException.response();
                    ResponseBody errorBody;
                    String errorJsonString = response != null && (errorBody = response.errorBody()) != null ? errorBody.string() : null;

                    try {
                        // An absent body makes Gson return null, so getMessage throws and the
                        // catch posts the fallback instead.
                        BaseResponse errorResponse = new Gson().fromJson(errorJsonString, BaseResponse.class);
                        state.postValue(new ViewState.Error(errorResponse.getMessage()));
                    } catch (Exception e) {

                        state.postValue(new ViewState.Error("خطایی رخ داده است"));

                    }

                } else {

                    state.postValue(new ViewState.Error("خطایی رخ داده است"));

                }

            }
        }));
    }

    public DalneRenViewModel(TarabariApi tarabariApi) {
        this.api = tarabariApi;
        this.resultLiveData = new MutableLiveData<>();
    }

}
