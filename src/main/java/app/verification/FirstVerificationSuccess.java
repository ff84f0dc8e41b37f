/*
 * Handles success of the mobile-number step. Loading is turned off, the server's message (empty if
 * null) is shown through a ViewState.Error, and only then does resultLiveData get TRUE.
 */
package app.verification;

import io.reactivex.functions.Consumer;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;
import app.util.LiveDataHelper;

public final class FirstVerificationSuccess<T> implements Consumer {
    @Override
    public void accept(Object value) {
        BaseResponse response = (BaseResponse) value;
        LiveDataHelper.postLoading(false, viewModel.state);
        String message = response.getMessage();
        if (message == null) {
            message = "";
        }

        viewModel.state.postValue(new ViewState.Error(message));
        viewModel.resultLiveData.postValue(Boolean.TRUE);
    }



    public FirstVerificationSuccess(FirstVerificationViewModel viewModel)
    {
        this.viewModel = viewModel;
    }


    public final FirstVerificationViewModel viewModel;

}
