/*
 * Success consumer for a profile request. It ends the loading state on the view model and, when
 * the response has data, posts that data to profileLiveData.
 */
package app.home;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

public final class ResponseDataConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ResponseDataConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        viewModel.state.postValue(new ViewState.Loading(false));
        // A response with null data still ends loading but leaves the last posted profile in
        // place.
        if (baseResponse.getData() != null) {
            ((MutableLiveData) viewModel.profileLiveData).postValue(baseResponse.getData());
        }
    }
}
