package app.verification;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;
import app.util.LiveDataHelper;

public final class FirstVerificationSuccess<T> implements y.b.q.b {
    @Override
    public void accept(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The server's success message goes out through the Error state, which makes the view show
        // it the same way it shows errors. A null message becomes empty.
        LiveDataHelper.postLoading(false, viewModel.state);
        String message = response.getMessage();
        if (message == null) {
            message = "";
        }

        viewModel.state.l(new ViewState.Error(message));
        // Set after the message, so that the view shows the message and then acts on the result.
        viewModel.resultLiveData.l(Boolean.TRUE);
    }



    public FirstVerificationSuccess(FirstVerificationViewModel viewModel)
    {
        this.viewModel = viewModel;
    }


    public final FirstVerificationViewModel viewModel;

}
