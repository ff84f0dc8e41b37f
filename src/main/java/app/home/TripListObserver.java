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

/**
 * Observes the trip history list, replaces the adapter contents and toggles the empty-state view.
 */
public final class TripListObserver<T> implements Observer {
    public final TripHistoryActivity activity;

    public TripListObserver(TripHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        ArrayList it = (ArrayList) obj;
        TripHistoryAdapter adapter = this.activity.adapter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (adapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(it, "data");
        // Clears then adds, so the adapter holds exactly the latest list and no stale trips.
        adapter.trips.clear();
        adapter.trips.addAll(it);
        adapter.notifyDataSetChanged();
        TripHistoryActivity activity = this.activity;
        if (activity == null) {
            throw null;
        }
        // An empty list shows the no-result panel and hides the recycler; otherwise the reverse,
        // so exactly one of them is visible.
        if (it.isEmpty()) {
            StatusBinding statusBinding = activity.binding;
            if (statusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = statusBinding.lnNoResult;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lnNoResult");
            linearLayout.setVisibility(View.VISIBLE);
            StatusBinding statusBinding2 = activity.binding;
            if (statusBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup viewGroup = statusBinding2.recycler;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.recycler");
            viewGroup.setVisibility(View.GONE);
            return;
        }
        StatusBinding statusBinding3 = activity.binding;
        if (statusBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout2 = statusBinding3.lnNoResult;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lnNoResult");
        linearLayout2.setVisibility(View.GONE);
        StatusBinding statusBinding4 = activity.binding;
        if (statusBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup viewGroup2 = statusBinding4.recycler;
        Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.recycler");
        viewGroup2.setVisibility(View.VISIBLE);
    }
}
