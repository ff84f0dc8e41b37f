/*
 * Turns an RxJava error into a ViewState.Error posted to the chat view model's state. For an
 * HttpException it reads the error body text, parses it with Gson as a BaseResponse and posts that
 * message. Any other throwable, or a body that cannot be parsed, posts a fixed fallback message
 * instead.
 */
package app.chat;

import java.net.HttpURLConnection;
import okhttp3.ResponseBody;

import com.talvato.tarabari.remote.model.BaseResponse;

import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;

import app.state.ViewState;
import io.reactivex.functions.Consumer;

public final class ChatErrorHandler<T> implements Consumer<Throwable> {
    public final ChatViewModel viewModel;

    public ChatErrorHandler(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable throwable) throws Exception {
        ResponseBody body;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            String errorJson = null;
            // When there is no response or no error body, errorJson stays null. Gson returns null
            // for null input, so getMessage throws and the catch posts the fallback.
            if (!(response == null || (body = response.errorBody()) == null)) {
                // OkHttp's string() reads and closes the body, so it can be read only once.
                errorJson = body.string();
            }
            try {
                BaseResponse baseResponse = new Gson().fromJson(errorJson, BaseResponse.class);
                if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
                } else {
                    this.viewModel.state.postValue(new ViewState.Error(baseResponse.getMessage()));
                }
            } catch (Exception unused) {
                this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
            }
        } else {
            this.viewModel.state.postValue(new ViewState.Error("خطایی رخ داده است"));
        }
    }
}
