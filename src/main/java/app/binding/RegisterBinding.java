package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * Holds the registration form views. The button card is accepted but not kept.
 */
public final class RegisterBinding {
    public final LinearLayout rootLayout;
    public final CardView formCard;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText passwordInput;
    public final EditText confirmInput;

    /**
     * The five EditText arguments share one type, so the compiler does not check their order.
     */
    public RegisterBinding(LinearLayout rootLayout, CardView formCard,
            CardView buttonCard,
            EditText nameInput, EditText emailInput,
            EditText phoneInput, EditText passwordInput, EditText confirmInput) {
        this.rootLayout = rootLayout;
        this.formCard = formCard;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
    }

}
