/*
 * Exposes the root layout, the card named otpCard and the text input as final fields; of the six
 * constructor arguments, these are the first three.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ErrorBinding {
    public final ConstraintLayout rootLayout;
    public final CardView otpCard;
    public final EditText userInput;

    public ErrorBinding(ConstraintLayout rootLayout, CardView otpCard,
            EditText userInput, ProgressBar progressBar,
            TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.otpCard = otpCard;
        this.userInput = userInput;
    }

}
