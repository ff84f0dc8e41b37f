/*
 * Holds final references to a registration form's root, its form card and five text inputs.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class RegisterBinding {
    public final LinearLayout rootLayout;
    public final CardView formCard;
    public final EditText etAddress;
    public final EditText etDescription;
    public final EditText etPlaque;
    public final EditText etTitle;
    public final EditText etUnit;

    public RegisterBinding(LinearLayout rootLayout, CardView formCard,
            CardView buttonCard,
            EditText nameInput, EditText emailInput,
            EditText phoneInput, EditText passwordInput, EditText confirmInput) {
        this.rootLayout = rootLayout;
        this.formCard = formCard;
        // Inputs map by position: nameInput to etAddress, emailInput to etDescription, phoneInput
        // to etPlaque, passwordInput to etTitle and confirmInput to etUnit.
        this.etAddress = nameInput;
        this.etDescription = emailInput;
        this.etPlaque = phoneInput;
        this.etTitle = passwordInput;
        this.etUnit = confirmInput;
    }

}
