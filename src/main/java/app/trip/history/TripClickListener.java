/*
 * Opens TripDetailActivity for a trip row and passes the trip's id under the "id" extra. The id is
 * read from the adapter's trips list when the click happens, using the position captured when the
 * row was bound.
 */
package app.trip.history;

import android.content.Intent;
import android.view.View;

import com.talvato.tarabari.view.tripDetail.TripDetailActivity;

public final class TripClickListener implements View.OnClickListener {
    public final TripHistoryAdapter adapter;
    public final int position;

    public TripClickListener(TripHistoryAdapter tripHistoryAdapter, int position) {
        this.adapter = tripHistoryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), TripDetailActivity.class);
        intent.putExtra("id", this.adapter.trips.get(this.position).getId());
        view.getContext().startActivity(intent);
    }
}
