package app.verification;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.User;

import app.util.LiveDataHelper;

public final class UserSuccess<T> implements y.b.q.b {
    @Override
    public void accept(Object o) {
        User user = (User) ((BaseResponse) o).getData();
        // A null user is not saved, but loading is still cleared and the result is still reported
        // as true.
        if (user != null) {
            viewModel.prefRepository.saveUser(user);
        }

        LiveDataHelper.postLoading(false, viewModel.state);
        viewModel.result.l(Boolean.TRUE);
    }


    public UserSuccess(VerificationViewModel viewModel) {
        this.viewModel = viewModel;

    }


    public final VerificationViewModel viewModel;
}
