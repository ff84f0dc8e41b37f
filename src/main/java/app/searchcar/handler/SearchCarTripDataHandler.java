/*
 * Handles a successful current-trip response by clearing loading and then publishing the
 * response's data payload as the trip detail.
 */
package app.searchcar.handler;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class SearchCarTripDataHandler<T> implements Consumer {
    public final SearchForCarViewModel viewModel;

    public SearchCarTripDataHandler(SearchForCarViewModel searchForCarViewModel) {
        this.viewModel = searchForCarViewModel;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Loading is cleared before the data is posted, so the screen leaves its loading state
        // even when getData returns null.
        this.viewModel.state.postValue(new ViewState.Loading(false));
        ((MutableLiveData) this.viewModel.tripDetail).postValue(baseResponse.getData());
    }
}
