/*
 * Holds final references to a card header's root layout, card and title text, all set once by the
 * constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CardHeaderBinding {
    public final ConstraintLayout rootLayout;
    public final CardView headerCard;
    public final TextView headerTitle;

    /**
     * Arguments are stored as given with no null checks, so a null view stays null in its field.
     */
    public CardHeaderBinding(ConstraintLayout rootLayout, CardView headerCard,
            Guideline guideline, TextView headerTitle,
            TextView headerSubtitle) {
        this.rootLayout = rootLayout;
        this.headerCard = headerCard;
        this.headerTitle = headerTitle;
    }

}
