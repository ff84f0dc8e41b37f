package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds views of the search screen. The search layer card is accepted by the constructor but not
 * kept.
 */
public final class SearchBinding {
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final ConstraintLayout resultsFrame;
    public final LinearLayout emptyLayout;
    public final RecyclerView resultsList;

    /**
     * The two ConstraintLayout arguments have the same type, so swapping them compiles without
     * error.
     */
    public SearchBinding(ConstraintLayout rootLayout, EditText searchInput,
            ConstraintLayout resultsFrame, LinearLayout emptyLayout,
            RecyclerView resultsList, CardView searchLayer) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.resultsFrame = resultsFrame;
        this.emptyLayout = emptyLayout;
        this.resultsList = resultsList;
    }

}
