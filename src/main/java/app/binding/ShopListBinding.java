/*
 * Exposes a list screen's root, a LinearLayout and a RecyclerView as final fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ShopListBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout footer;
    public final RecyclerView itemList;
    public ShopListBinding(LinearLayout rootLayout, LinearLayout introLayout,
            RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        // footer is taken from introLayout and itemList from itemsList.
        this.footer = introLayout;
        this.itemList = itemsList;
    }

}
