/*
 * Forwards each Boolean from an Rx stream to the chat view model's loading live data. It uses
 * postValue, so it can be called from any thread.
 */
package app.chat;

import io.reactivex.functions.Consumer;

public final class ChatStateObserver<T> implements Consumer<Boolean> {
    public final ChatViewModel viewModel;

    public ChatStateObserver(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Boolean bool) {
        this.viewModel.loading.postValue(bool);
    }
}
