/*
 * Exposes the root constraint layout and the RecyclerView of a list screen as final fields, taken
 * from the first and third of the constructor's four arguments.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemsList;

    public EmptyStateBinding(ConstraintLayout rootLayout, ProgressBar progressBar,
            RecyclerView itemsList, TextView emptyText) {
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
    }

}
