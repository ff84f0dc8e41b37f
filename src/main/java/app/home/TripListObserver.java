/*
 * Observer that replaces the history adapter's trips with each emitted list, then toggles between
 * the no-result placeholder and the recycler. An empty list shows lnNoResult and hides the
 * recycler; a non-empty one does the reverse. The activity's binding must be set before the first
 * emission, or the uninitialized-property exception is thrown.
 */
package app.home;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import java.util.ArrayList;

import app.binding.StatusBinding;

import app.trip.history.TripHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.view.View;

public final class TripListObserver<T> implements Observer {
    public final TripHistoryActivity activity;

    public TripListObserver(TripHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        ArrayList trips = (ArrayList) obj;
        TripHistoryAdapter adapter = this.activity.adapter;
        // A null list fails here before the adapter is changed.
        Intrinsics.checkNotNullExpressionValue(trips, "it");
        if (adapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(trips, "data");
        // Clear followed by addAll keeps the adapter's own list object, so it keeps pointing at
        // the same collection.
        adapter.trips.clear();
        adapter.trips.addAll(trips);
        // The whole list may differ from before, so every row is redrawn.
        adapter.notifyDataSetChanged();
        TripHistoryActivity activity = this.activity;
        if (activity == null) {
            throw null;
        }
        // Example: the server returns no trips, the placeholder becomes visible and GONE removes
        // the recycler from layout, not just from view.
        if (trips.isEmpty()) {
            StatusBinding statusBinding = activity.binding;
            if (statusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout lnNoResult = statusBinding.lnNoResult;
            Intrinsics.checkNotNullExpressionValue(lnNoResult, "binding.lnNoResult");
            lnNoResult.setVisibility(View.VISIBLE);
            StatusBinding statusBinding2 = activity.binding;
            if (statusBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup recycler = statusBinding2.recycler;
            Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
            recycler.setVisibility(View.GONE);
            // Returning here keeps the non-empty branch below from undoing the visibility just
            // set.
            return;
        }
        StatusBinding statusBinding = activity.binding;
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout lnNoResult = statusBinding.lnNoResult;
        Intrinsics.checkNotNullExpressionValue(lnNoResult, "binding.lnNoResult");
        // With trips present, GONE takes the placeholder out of the layout so the recycler fills
        // the screen.
        lnNoResult.setVisibility(View.GONE);
        StatusBinding statusBinding2 = activity.binding;
        if (statusBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup recycler = statusBinding2.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
        recycler.setVisibility(View.VISIBLE);
    }
}
