/*
 * On a failed invite request, only ends the loading state. inviteResult then never receives a
 * value, so invite observers are not called.
 */
package app.ui.invite;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class InviteErrorConsumer<T> implements Consumer<Throwable> {
    public final InviteViewModel viewModel;

    public InviteErrorConsumer(InviteViewModel inviteViewModel) {
        this.viewModel = inviteViewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
    }
}
