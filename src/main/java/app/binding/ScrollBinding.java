/*
 * Exposes a scrolling screen's root, input card and text input as final fields; the constructor's
 * fourth argument is a second ScrollView after the input.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

public final class ScrollBinding {
    public final ScrollView rootLayout;
    public final CardView inputCard;
    public final EditText inputText;
    public ScrollBinding(ScrollView rootLayout,
            CardView inputCard, EditText inputText,
            ScrollView scrollContainer) {
        this.rootLayout = rootLayout;
        this.inputCard = inputCard;
        this.inputText = inputText;
    }

}
