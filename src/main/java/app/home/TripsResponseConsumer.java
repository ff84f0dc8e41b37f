/*
 * Success consumer for the trip list request. It ends the loading state and, when the response
 * carries data, posts it to tripsLiveData for TripListObserver-style observers to show.
 */
package app.home;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

public final class TripsResponseConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public TripsResponseConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        viewModel.state.postValue(new ViewState.Loading(false));
        // Null data still ends loading, but the previously shown list stays because nothing is
        // posted.
        if (baseResponse.getData() != null) {
            ((MutableLiveData) viewModel.tripsLiveData).postValue(baseResponse.getData());
        }
    }
}
