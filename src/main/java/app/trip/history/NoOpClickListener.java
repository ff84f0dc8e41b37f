/*
 * Shared stateless listener that ignores taps; reuse INSTANCE instead of creating new ones.
 */
package app.trip.history;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(final View view) {
        // do nothing
    }
}
