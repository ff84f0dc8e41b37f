/*
 * Exposes a list container's root, a LinearLayout and a RecyclerView as final fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout lnNoResult;
    public final RecyclerView recycler;
    public ListContainerBinding(LinearLayout rootLayout, LinearLayout headerLayout,
            RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        // lnNoResult is the layout passed as headerLayout; recycler is itemsList.
        this.lnNoResult = headerLayout;
        this.recycler = itemsList;
    }

}
