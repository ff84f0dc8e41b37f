/*
 * Holds final references to a settings screen's root, a card, an image, three inputs and a
 * schedule text.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class SettingsBinding {
    public final ScrollView rootLayout;
    public final CardView overviewCard;
    public final ImageView checkBoxImage;
    public final EditText preferencesInput;
    public final EditText historyInput;
    public final EditText phoneInput;
    public final TextView scheduleText;

    /**
     * Two ImageView arguments arrive back to back; the first, previewImage, is the one stored, as
     * checkBoxImage.
     */
    public SettingsBinding(ScrollView rootLayout, CardView profileCard,
            ImageView previewImage, ImageView bannerImage,
            EditText preferencesInput, EditText historyInput,
            EditText phoneInput, TextView scheduleText) {
        this.rootLayout = rootLayout;
        // profileCard is stored as overviewCard.
        this.overviewCard = profileCard;
        this.checkBoxImage = previewImage;
        this.preferencesInput = preferencesInput;
        this.historyInput = historyInput;
        this.phoneInput = phoneInput;
        this.scheduleText = scheduleText;
    }

}
