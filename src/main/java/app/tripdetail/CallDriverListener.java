/*
 * Click listener that makes the trip detail activity dial the driver's phone number, read from the
 * model at click time.
 */
package app.tripdetail;

import android.view.View;

import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.view.tripDetail.TripDetailActivity;

public final class CallDriverListener implements View.OnClickListener {
    public final TripDetailActivity activity;
    public final TripDetailModel model;

    public CallDriverListener(TripDetailActivity activity, TripDetailModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // A model whose getDriver returns null throws NullPointerException when the button is
        // clicked.
        TripDetailActivity.callPhoneNumber(activity, model.getDriver().getPhoneNumber());
    }
}
