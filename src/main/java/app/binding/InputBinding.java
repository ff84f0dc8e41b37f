/*
 * Exposes an input screen's root constraint layout, input card and text input as final fields.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class InputBinding {
    public final ConstraintLayout rootLayout;
    public final CardView inputCard;
    public final EditText inputText;
    /**
     * The first three arguments fill the fields; the remaining four follow in a fixed order, so
     * every call must still supply all seven.
     */
    public InputBinding(ConstraintLayout rootLayout,
            CardView inputCard, EditText inputText, Guideline bottomGuide,
            ImageView headerImage, LinearLayout contentLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.inputCard = inputCard;
        this.inputText = inputText;
    }

}
