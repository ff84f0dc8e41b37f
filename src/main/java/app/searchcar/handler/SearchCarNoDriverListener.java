/*
 * Reacts to the timed-out flag by showing a short toast with a fixed message and closing the
 * search screen; a false value does nothing.
 */
package app.searchcar.handler;

import android.widget.Toast;

import com.talvato.tarabari.view.searchcar.SearchForCarActivity;

import androidx.lifecycle.Observer;

public final class SearchCarNoDriverListener<T> implements Observer {
    public final SearchForCarActivity activity;

    public SearchCarNoDriverListener(SearchForCarActivity searchForCarActivity) {
        this.activity = searchForCarActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Unboxing a null here would throw, so the observed source must emit only true or false.
        Boolean timedOut = (Boolean) obj;
        if (timedOut) {
            Toast.makeText(this.activity.getApplicationContext(), "\u0631\u0627\u0646\u0646\u062f\u0647 \u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
