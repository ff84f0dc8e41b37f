package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen with an intro layout. Every argument is kept.
 */
public final class RecyclerBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout introLayout;
    public final RecyclerView itemsList;
    public RecyclerBinding(LinearLayout rootLayout, LinearLayout introLayout,
            RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.introLayout = introLayout;
        this.itemsList = itemsList;
    }

}
