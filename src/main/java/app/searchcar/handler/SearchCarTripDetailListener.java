package app.searchcar.handler;

import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.view.searchcar.SearchForCarActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that passes each trip detail to the search screen's static showCurrentTrip helper, which does the
 * rendering work.
 */
public final class SearchCarTripDetailListener<T> implements Observer {
    public final SearchForCarActivity activity;

    public SearchCarTripDetailListener(SearchForCarActivity searchForCarActivity) {
        this.activity = searchForCarActivity;
    }

    @Override
    public void onChanged(Object obj) {
        TripDetailModel tripDetailModel = (TripDetailModel) obj;
        SearchForCarActivity.showCurrentTrip(this.activity, tripDetailModel);
    }
}
