/*
 * RxJava error handler for the messages request: any error only clears the view model's loading
 * flag and posts no error state.
 */
package app.ui.messages;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class MessagesErrorConsumer<T> implements Consumer {
    public final MessagesViewModel viewModel;

    public MessagesErrorConsumer(MessagesViewModel messagesViewModel) {
        this.viewModel = messagesViewModel;
    }

    @Override
    public void accept(Object obj) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
    }
}
