/*
 * RxJava success handler for the messages request. It ends loading by posting a Loading(false)
 * state, then publishes the response's data list to the view model's messages.
 */
package app.ui.messages;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class MessagesSuccessConsumer<T> implements Consumer {
    public final MessagesViewModel viewModel;

    public MessagesSuccessConsumer(MessagesViewModel messagesViewModel) {
        this.viewModel = messagesViewModel;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        this.viewModel.state.postValue(new ViewState.Loading(false));
        ArrayList data = (ArrayList) baseResponse.getData();
        // A response without data leaves messages unchanged, so observers keep the list they
        // already have.
        if (data != null) {
            this.viewModel.messages.postValue(data);
        }
    }
}
