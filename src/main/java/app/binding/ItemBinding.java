/*
 * Holds final references to a list item: its CardView root, an image and three texts.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemBinding {
    public final CardView rootLayout;
    public final ImageView itemImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView extraText;

    /**
     * A second CardView, titleRow, sits between itemImage and titleText in the argument order.
     */
    public ItemBinding(CardView rootLayout,
            ImageView itemImage, CardView titleRow,
            TextView titleText, TextView subtitleText, TextView extraText) {
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
    }

}
