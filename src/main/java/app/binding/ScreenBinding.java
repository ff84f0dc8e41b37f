/*
 * Holds final references to a screen's coordinator root, a frame, an add button, a content layout
 * and the item list.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenBinding {
    public final CoordinatorLayout rootLayout;
    public final FrameLayout favoriteFrame;
    public final FloatingActionButton addButton;
    public final LinearLayout contentLayout;
    public final RecyclerView itemsList;

    /**
     * The progress bar is the fifth argument, between contentLayout and itemsList, and has no
     * field of its own.
     */
    public ScreenBinding(CoordinatorLayout rootLayout, FrameLayout favoriteFrame,
            FloatingActionButton addButton, LinearLayout contentLayout,
            ProgressBar progressBar, RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.favoriteFrame = favoriteFrame;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
    }

}
