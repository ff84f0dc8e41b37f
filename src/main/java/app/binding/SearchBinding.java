/*
 * Inflates the place search dialog and wraps its views. inflate looks up each required view in
 * turn and builds the binding only when all are present; otherwise it throws, naming the first
 * view that is missing. The constructor stores the search input, a results frame, a LinearLayout
 * and the results list alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tarabari724.charter.R;

public final class SearchBinding {
    public final ConstraintLayout rootLayout;
    public final EditText etSearch;
    public final ConstraintLayout resultsFrame;
    public final LinearLayout lnProgressBar;
    public final RecyclerView rcProviance;

    public SearchBinding(ConstraintLayout rootLayout, EditText searchInput,
            ConstraintLayout resultsFrame, LinearLayout emptyLayout,
            RecyclerView resultsList, CardView searchLayer) {
        this.rootLayout = rootLayout;
        this.etSearch = searchInput;
        this.resultsFrame = resultsFrame;
        this.lnProgressBar = emptyLayout;
        this.rcProviance = resultsList;
    }

    /**
     * Inflates dialog_province (the place search dialog) with no parent; a missing view throws,
     * naming its id.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // which is later cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.dialog_province, null, false);
        // missingId is updated just before each lookup, so when a null ends the chain it always
        // names the view that was being sought.
        int missingId = R.id.et_search;
        EditText etSearch = view.findViewById(R.id.et_search);
        // Each lookup runs only after the previous one has succeeded; the first null falls through
        // to the throw.
        if (etSearch != null) {
            missingId = R.id.layout;
            ConstraintLayout layout = view.findViewById(R.id.layout);
            if (layout != null) {
                missingId = R.id.lnProgressBar;
                LinearLayout lnProgressBar = view.findViewById(R.id.lnProgressBar);
                if (lnProgressBar != null) {
                    missingId = R.id.rcProviance;
                    RecyclerView rcProviance = view.findViewById(R.id.rcProviance);
                    if (rcProviance != null) {
                        missingId = R.id.card_search;
                        CardView cardSearch = view.findViewById(R.id.card_search);
                        if (cardSearch != null) {
                            return new SearchBinding((ConstraintLayout) view, etSearch, layout, lnProgressBar,
                                    rcProviance, cardSearch);
                        }
                    }
                }
            }
        }
        // For example, if et_search and layout are found but lnProgressBar is not, missingId is
        // R.id.lnProgressBar and getResourceName gives a name of the form
        // package:id/lnProgressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
