/*
 * Holds final references to a status list screen: the root, a LinearLayout, a progress bar, a
 * RecyclerView and three texts.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout lnNoResult;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public StatusBinding(RelativeLayout rootLayout, LinearLayout bodySection,
            ProgressBar progressBar,
            RecyclerView itemsList, TextView firstText,
            TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        // lnNoResult receives bodySection and recycler receives itemsList; the other arguments
        // keep their names as fields.
        this.lnNoResult = bodySection;
        this.progressBar = progressBar;
        this.recycler = itemsList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
