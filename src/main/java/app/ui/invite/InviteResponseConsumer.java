/*
 * Success path of the invite request. It ends loading and posts the response data to inviteResult
 * even when that data is null, so observers must handle a null invite.
 */
package app.ui.invite;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.Invite;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class InviteResponseConsumer<T> implements Consumer<BaseResponse<Invite>> {
    public final InviteViewModel viewModel;

    public InviteResponseConsumer(InviteViewModel inviteViewModel) {
        this.viewModel = inviteViewModel;
    }

    @Override
    public void accept(BaseResponse<Invite> baseResponse) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
        this.viewModel.inviteResult.postValue(baseResponse.getData());
    }
}
