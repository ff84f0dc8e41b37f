/*
 * Holds final references to a screen's root, a card, a progress bar and an AutoTypeTextView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dragankrstic.autotypetextview.AutoTypeTextView;

public final class TypingBinding {
    public final ConstraintLayout rootLayout;
    public final CardView progressCard;
    public final ProgressBar progressBar;
    public final AutoTypeTextView typedText;

    public TypingBinding(ConstraintLayout rootLayout, CardView infoCard,
            ImageView statusIcon, ProgressBar progressBar,
            AutoTypeTextView typedText) {
        this.rootLayout = rootLayout;
        // progressCard receives infoCard; the ImageView statusIcon, which comes between it and
        // progressBar, has no field.
        this.progressCard = infoCard;
        this.progressBar = progressBar;
        this.typedText = typedText;
    }

}
