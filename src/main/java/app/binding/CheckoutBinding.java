/*
 * Holds final references to a checkout form: the root scroll view, three cards, name and address
 * inputs, a floating action button and two icons.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CheckoutBinding {
    public final ScrollView rootLayout;
    public final CardView actionCard;
    public final CardView headerCard;
    public final CardView editorCard;
    public final EditText nameInput;
    public final EditText addressInput;
    public final FloatingActionButton fab;
    public final ImageView expressIcon;
    public final ImageView shippingIcon;

    /**
     * The three CardView and two ImageView arguments share types, so only their order tells them
     * apart.
     */
    public CheckoutBinding(ScrollView rootLayout, CardView topCard, CardView middleCard,
            CardView bottomCard, EditText nameInput, EditText addressInput,
            FloatingActionButton fab, ImageView expressIcon, ImageView shippingIcon,
            ScrollView scrollContainer) {
        this.rootLayout = rootLayout;
        // Cards map by position: topCard to headerCard, middleCard to editorCard and bottomCard to
        // actionCard.
        this.headerCard = topCard;
        this.editorCard = middleCard;
        this.actionCard = bottomCard;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.fab = fab;
        this.expressIcon = expressIcon;
        this.shippingIcon = shippingIcon;
    }

}
