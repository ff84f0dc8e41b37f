/*
 * Exposes a list screen's root, a LinearLayout and a RecyclerView as final fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout lnNoResult;
    public final RecyclerView recycler;
    public RecyclerBinding(LinearLayout rootLayout, LinearLayout introLayout,
            RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        // lnNoResult is taken from introLayout and recycler from itemsList.
        this.lnNoResult = introLayout;
        this.recycler = itemsList;
    }

}
