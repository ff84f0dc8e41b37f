/*
 * Ignores the response's content: on success it only turns loading off and posts TRUE to the view
 * model's registerLiveData.
 */
package app.verification;

import io.reactivex.functions.Consumer;

import app.util.LiveDataHelper;

public final class GetCodeSuccess<T> implements Consumer {
    @Override
    public void accept(Object value) {
        LiveDataHelper.postLoading(false, viewModel.state);


            viewModel.registerLiveData.postValue(true);

    }

    public GetCodeSuccess(SecondVerificationViewModel viewModel)
    {
        this.viewModel = viewModel;

    }


    public final SecondVerificationViewModel viewModel ;

}
