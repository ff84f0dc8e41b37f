package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list container with a header and a RecyclerView. Every argument is kept.
 */
public final class ListContainerBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView itemsList;
    public ListContainerBinding(LinearLayout rootLayout, LinearLayout headerLayout,
            RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.itemsList = itemsList;
    }

}
