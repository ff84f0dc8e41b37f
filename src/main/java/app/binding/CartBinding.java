/*
 * Holds final references to the cart screen's root scroll view, a card, the completed icon, the
 * order list and the summary text, set once by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CartBinding {
    public final ScrollView rootLayout;
    public final CardView continueCard;
    public final ImageView completedIcon;
    public final RecyclerView orderList;
    public final TextView summaryText;

    public CartBinding(ScrollView rootLayout, CardView summaryCard,
            ImageView completedIcon, LinearLayout summaryContent,
            RecyclerView orderList, ScrollView contentLayout,
            TextView summaryText) {
        this.rootLayout = rootLayout;
        // continueCard receives the argument named summaryCard, the second constructor parameter.
        this.continueCard = summaryCard;
        this.completedIcon = completedIcon;
        this.orderList = orderList;
        this.summaryText = summaryText;
    }

}
