/*
 * Holds final references to a login screen's root scroll view, its button card and two text
 * inputs.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

public final class LoginBinding {
    public final ScrollView rootLayout;
    public final CardView buttonCard;
    public final EditText etMobileOther;
    public final EditText etNameOther;
    public LoginBinding(ScrollView rootLayout, CardView buttonCard,
            EditText emailInput, EditText passwordInput, ScrollView scrollContainer) {
        this.rootLayout = rootLayout;
        this.buttonCard = buttonCard;
        // emailInput is stored as etMobileOther and passwordInput as etNameOther.
        this.etMobileOther = emailInput;
        this.etNameOther = passwordInput;
    }

}
