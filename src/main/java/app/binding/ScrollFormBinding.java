/*
 * Exposes a scrolling form's root, send button card and text input as final fields, assigned from
 * the first three of the constructor's four arguments.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

public final class ScrollFormBinding {
    public final ScrollView rootLayout;
    public final CardView sendButtonCard;
    public final EditText inputText;
    public ScrollFormBinding(ScrollView rootLayout, CardView sendButtonCard,
            EditText inputText,
            ScrollView scrollContainer) {
        this.rootLayout = rootLayout;
        this.sendButtonCard = sendButtonCard;
        this.inputText = inputText;
    }

}
