/*
 * Holds final references to a detail screen's coordinator root, a frame, a background card, and
 * its title and description texts.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DetailBinding {
    public final CoordinatorLayout rootLayout;
    public final FrameLayout backArrowFrame;
    public final CardView backgroundCard;
    public final TextView titleText;
    public final TextView descriptionText;

    public DetailBinding(CoordinatorLayout rootLayout, FrameLayout favoriteFrame,
            CardView backgroundCard,
            TextView titleText, TextView descriptionText) {
        this.rootLayout = rootLayout;
        // backArrowFrame receives the FrameLayout passed as favoriteFrame, the second argument.
        this.backArrowFrame = favoriteFrame;
        this.backgroundCard = backgroundCard;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
