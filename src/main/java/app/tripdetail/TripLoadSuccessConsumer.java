/*
 * Success consumer for the trip detail request. It ends loading and posts a non-null trip to
 * tripLiveData.
 */
package app.tripdetail;

import com.talvato.tarabari.remote.model.TripDetailModel;
import app.util.LiveDataHelper;

public final class TripLoadSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final TripDetailViewModel viewModel;

    public TripLoadSuccessConsumer(TripDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        TripDetailModel tripDetailModel = (TripDetailModel) obj;
        LiveDataHelper.setLoading(false, viewModel.state);
        // A null model, which PassengerNameMapper returns for a response without data, ends
        // loading but posts nothing.
        if (tripDetailModel != null) {
            viewModel.tripLiveData.postValue(tripDetailModel);
        }
    }
}
