/*
 * Turns a failed profile request into an error state on the view model. For an HTTP error it reads
 * the error body and publishes the server's message from it; any other throwable, or a body that
 * cannot be turned into a message, publishes the fixed default message instead. It does not touch
 * the loading flag; the caller in ProfileViewModel clears it first.
 */
package app.ui.profile;

import java.net.HttpURLConnection;
import com.talvato.tarabari.remote.model.BaseResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class ProfileAuthErrorConsumer<T> implements Consumer {
    public final ProfileViewModel viewModel;

    public ProfileAuthErrorConsumer(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        String defaultMessage = "خطایی رخ داده است";
        HttpException httpException = (HttpException) (throwable instanceof HttpException ? throwable : null);
        if (httpException != null) {
            String body = null;
            Response<?> response = httpException.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // The error body is read here, outside the try, so an IOException while
                    // reading leaves accept instead of posting the default message.
                    body = errorBody.string();
                }
            }
            try {
                // With no body Gson returns null and getMessage throws, so the catch posts the
                // default message.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                MutableLiveData liveData;
                if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    liveData = this.viewModel.state;
                    liveData.postValue(new ViewState.Error(baseResponse.getMessage()));
                } else {
                    liveData = this.viewModel.state;
                    liveData.postValue(new ViewState.Error(baseResponse.getMessage()));
                }
            } catch (Exception unused) {
                this.viewModel.state.postValue(new ViewState.Error(defaultMessage));
            }
        } else {
            this.viewModel.state.postValue(new ViewState.Error(defaultMessage));
        }
    }
}
