/*
 * Click listener whose onClick does nothing, shared through the single INSTANCE.
 */
package app.province.picker;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
