/*
 * Opens the discount sheet through the activity's static showDiscountSheet on every click,
 * whichever view was clicked.
 */
package app.galrodor;

import android.view.View;

import com.talvato.tarabari.view.galrodor.GalroDorActivity;

public final class GalroDorClickListener implements View.OnClickListener {
    public final GalroDorActivity activity;

    public GalroDorClickListener(GalroDorActivity galroDorActivity) {
        this.activity = galroDorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GalroDorActivity.showDiscountSheet(this.activity);
    }
}
