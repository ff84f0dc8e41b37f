/*
 * Holds final references to the chat screen's views: the root, two images, a card, a progress bar,
 * three inputs and four texts, all assigned by the constructor in parameter order.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ChatBinding {
    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final CardView infoCard;
    public final ProgressBar progressBar;
    public final EditText inputText;
    public final TextView firstText;
    public final ImageView addIcon;
    public final EditText secondText;
    public final EditText thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    /**
     * Takes thirteen positional arguments, and several neighbours share a type, such as secondText
     * and thirdText, so swapping them still compiles.
     */
    public ChatBinding(RelativeLayout rootLayout, ImageView backdropImage,
            CardView inputCard, ProgressBar progressBar,
            EditText inputText, TextView firstText,
            ImageView addIcon, LinearLayout contentLayout,
            EditText secondText, EditText thirdText,
            TextView fourthText, TextView fifthText, TextView sixthText) {
        this.rootLayout = rootLayout;
        // avatarImage is filled from backdropImage and infoCard from inputCard, so callers must
        // match these by position, not by name.
        this.avatarImage = backdropImage;
        this.infoCard = inputCard;
        this.progressBar = progressBar;
        this.inputText = inputText;
        this.firstText = firstText;
        this.addIcon = addIcon;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

}
