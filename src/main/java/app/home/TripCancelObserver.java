/*
 * Observer of a cancel request's result string. On "1" it finds this trip in the history adapter,
 * sets its status to user_canceled and redraws only that row; on any other value the list stays as
 * it is. In both cases it hides the progress view it was built with, over parentView.
 */
package app.home;

import android.view.View;

import com.talvato.tarabari.remote.model.TripResonse;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import app.trip.history.TripHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class TripCancelObserver<T> implements Observer {
    public final TripHistoryActivity activity;
    public final TripResonse tripResonse;
    public final View progressView;
    public final View parentView;

    public TripCancelObserver(TripHistoryActivity activity, TripResonse tripResonse, View progressView, View parentView) {
        this.activity = activity;
        this.tripResonse = tripResonse;
        this.progressView = progressView;
        this.parentView = parentView;
    }

    @Override
    public void onChanged(Object obj) {
        // "1" means the trip was canceled successfully
        if (Intrinsics.areEqual((String) obj, "1")) {
            TripHistoryAdapter adapter = activity.adapter;
            TripResonse tripResonse = this.tripResonse;
            if (adapter == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(tripResonse, "tripResonse");
            // indexOf matches by equals, so the trip must be the one held in adapter.trips or
            // equal to it.
            int index = adapter.trips.indexOf(tripResonse);
            Object item = adapter.trips.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "dataSource[index]");
            TripResonse canceledTrip = (TripResonse) item;
            // The status is changed on the list's own object; set then stores that same object
            // back at the index.
            canceledTrip.setStatus("user_canceled");
            adapter.trips.set(index, canceledTrip);
            // A range of one row starting at index redraws only the canceled trip.
            adapter.notifyItemRangeChanged(index, 1);
        }
        // This runs on every emitted value, so progress is hidden after a failed cancel as well.
        TripHistoryActivity.hideProgress(activity, progressView, parentView);
    }
}
