package app.searchcar.handler;

import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.searchcar.SearchForCarActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that closes the search screen only when an incoming offer belongs to the trip being
 * watched.
 */
public final class SearchCarTripFinishListener<T> implements Observer {
    public final SearchForCarActivity activity;

    public SearchCarTripFinishListener(SearchForCarActivity searchForCarActivity) {
        this.activity = searchForCarActivity;
    }

    @Override
    public void onChanged(Object obj) {
        OfferResponse offerResponse = (OfferResponse) obj;
        // The offer's trip id is compared with the view model's tripId, so both must hold
        // the same trip id for the screen to close.
        if (this.activity.getViewModel().tripId == offerResponse.getTrip_id()) {
            this.activity.finish();
        }
    }
}
