package app.home;

import android.view.View;

import com.talvato.tarabari.remote.model.TripResonse;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import app.trip.history.TripHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Observes the result of a cancel request for one trip in the history list.
 */
public final class TripCancelObserver<T> implements Observer {
    public final TripHistoryActivity activity;
    public final TripResonse tripResonse;
    public final View progressView;
    public final View parentView;

    public TripCancelObserver(TripHistoryActivity activity, TripResonse tripResonse1, View view, View view1) {
        this.activity = activity;
        tripResonse = tripResonse1;
        progressView = view;
        parentView = view1;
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
            // Assumes the trip is still in the list; if it is missing, indexOf gives -1 and get
            // throws.
            int indexOf = adapter.trips.indexOf(tripResonse);
            Object item = adapter.trips.get(indexOf);
            Intrinsics.checkNotNullExpressionValue(item, "dataSource[index]");
            TripResonse tripResonse2 = (TripResonse) item;
            tripResonse2.setStatus("user_canceled");
            adapter.trips.set(indexOf, tripResonse2);
            // Refreshes only the changed row, not the whole list.
            adapter.notifyItemRangeChanged(indexOf, 1);
        }
        // Progress is hidden for every result, success or not.
        TripHistoryActivity.hideProgress(activity, progressView, parentView);
    }
}
