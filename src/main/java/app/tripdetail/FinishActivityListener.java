/*
 * Click listener that closes the trip detail activity by calling finish.
 */
package app.tripdetail;

import android.view.View;

import com.talvato.tarabari.view.tripDetail.TripDetailActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final TripDetailActivity activity;

    public FinishActivityListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
