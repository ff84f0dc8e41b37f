/*
 * Holds final references to a form's root, its input card and four text inputs.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class FormBinding {
    public final LinearLayout rootLayout;
    public final CardView inputCard;
    public final EditText etDescription;
    public final EditText etPassengerCount;
    public final EditText etPlaque;
    public final EditText etUnit;

    public FormBinding(LinearLayout rootLayout, CardView inputCard,
            EditText fullNameInput, EditText emailInput,
            EditText passwordInput, EditText confirmPasswordInput) {
        this.rootLayout = rootLayout;
        this.inputCard = inputCard;
        // Inputs map by position: fullNameInput to etDescription, emailInput to etPassengerCount,
        // passwordInput to etPlaque and confirmPasswordInput to etUnit.
        this.etDescription = fullNameInput;
        this.etPassengerCount = emailInput;
        this.etPlaque = passwordInput;
        this.etUnit = confirmPasswordInput;
    }

}
