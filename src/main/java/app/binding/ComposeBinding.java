/*
 * Holds final references to a compose form: the root scroll view, three cards, subject and message
 * inputs, a send button and two icons.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ComposeBinding {
    public final ScrollView rootLayout;
    public final CardView headerCard;
    public final CardView editorCard;
    public final CardView actionCard;
    public final EditText subjectInput;
    public final EditText messageInput;
    public final FloatingActionButton sendButton;
    public final ImageView noteIcon;
    public final ImageView attachIcon;

    /**
     * Has the same argument shape as CheckoutBinding; cards and icons are told apart only by
     * order, so keep topCard, middleCard, bottomCard, and noteIcon before attachIcon.
     */
    public ComposeBinding(ScrollView rootLayout, CardView topCard, CardView middleCard,
            CardView bottomCard, EditText subjectInput, EditText messageInput,
            FloatingActionButton sendButton, ImageView noteIcon, ImageView attachIcon,
            ScrollView scrollContainer) {
        this.rootLayout = rootLayout;
        // topCard becomes headerCard, middleCard becomes editorCard and bottomCard becomes
        // actionCard.
        this.headerCard = topCard;
        this.editorCard = middleCard;
        this.actionCard = bottomCard;
        this.subjectInput = subjectInput;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.noteIcon = noteIcon;
        this.attachIcon = attachIcon;
    }

}
