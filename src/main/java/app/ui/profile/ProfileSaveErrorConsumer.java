/*
 * Turns a failed profile save into an error state. It clears the loading flag itself first, then
 * publishes the server's message from an HTTP error body, or the fixed default message for other
 * errors or a body that cannot be turned into a message.
 */
package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class ProfileSaveErrorConsumer<T> implements Consumer {
    public final ProfileViewModel viewModel;

    public ProfileSaveErrorConsumer(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        // Loading ends before the body is read, so the spinner stops even if reading the body
        // throws.
        LiveDataHelper.setLoading(false, this.viewModel.state);
        String defaultMessage = "خطایی رخ داده است";
        HttpException httpException = (HttpException) (throwable instanceof HttpException ? throwable : null);
        if (httpException != null) {
            String body = null;
            Response<?> response = httpException.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    body = errorBody.string();
                }
            }
            try {
                // A missing body makes Gson return null and getMessage throw, which the catch
                // turns into the default message.
                BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
            } catch (Exception unused) {
                this.viewModel.state.postValue(new ViewState.Error(defaultMessage));
            }
        } else {
            this.viewModel.state.postValue(new ViewState.Error(defaultMessage));
        }
    }
}
