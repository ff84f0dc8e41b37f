/*
 * Holds final references to a home screen's root, two cards, a content frame, a progress bar, and
 * title and subtitle texts, set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class HomeBinding {
    public final ConstraintLayout rootLayout;
    public final CardView topCard;
    public final CardView bottomCard;
    public final LinearLayout contentFrame;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Four CardView arguments come in a row, and the second and third, topCard and bottomCard, are
     * the ones assigned to fields, so their positions must not shift.
     */
    public HomeBinding(ConstraintLayout rootLayout, CardView backgroundLayer,
            CardView topCard, CardView bottomCard,
            CardView extraCard, Guideline guideline,
            LinearLayout contentFrame,
            ProgressBar progressBar, TextView titleText,
            TextView subtitleText, TextView emptyText) {
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
