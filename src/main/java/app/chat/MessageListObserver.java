package app.chat;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.util.LiveDataHelper;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Stops loading and posts the response data, unless it is null, to the supplied live data.
 */
public final class MessageListObserver<T> implements Consumer<BaseResponse> {
    public final MutableLiveData messages;
    public final ChatViewModel viewModel;

    public MessageListObserver(ChatViewModel chatViewModel, MutableLiveData mutableLiveData) {
        this.viewModel = chatViewModel;
        this.messages = mutableLiveData;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(BaseResponse baseResponse) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
        if (baseResponse.getData() != null) {
            this.messages.postValue(baseResponse.getData());
        }
    }
}
