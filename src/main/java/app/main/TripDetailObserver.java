/*
 * Opens the trip detail view on the activity each time a new TripDetailModel is observed, through
 * the static showTripDetail helper.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.view.main.MainActivity;

public final class TripDetailObserver<T> implements Observer {
    public final MainActivity activity;

    public TripDetailObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object o) {
        TripDetailModel tripDetailModel = (TripDetailModel) o;
        MainActivity.showTripDetail(this.activity, tripDetailModel);
    }
}
