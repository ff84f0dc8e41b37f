/*
 * On a successful user request it saves the returned user, if any, turns loading off and posts
 * TRUE to the view model's event. The event fires even when the data holds no user.
 */
package app.verification;

import io.reactivex.functions.Consumer;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.User;

import app.util.LiveDataHelper;

public final class UserSuccess<T> implements Consumer {
    @Override
    public void accept(Object value) {
        User user = (User) ((BaseResponse) value).getData();
        if (user != null) {
            viewModel.prefRepository.saveUser(user);
        }

        LiveDataHelper.postLoading(false, viewModel.state);
        viewModel.event.postValue(Boolean.TRUE);
    }


    public UserSuccess(VerificationViewModel viewModel) {
        this.viewModel = viewModel;

    }


    public final VerificationViewModel viewModel;
}
