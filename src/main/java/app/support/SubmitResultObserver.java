/*
 * Reacts to a submit result by showing a fixed message in a long toast and closing the activity.
 * The posted value is never read, so any value posted to submitStatus closes the screen.
 */
package app.support;

import android.widget.Toast;

import com.talvato.tarabari.view.support.SupportSubmitActivity;

import androidx.lifecycle.Observer;

public final class SubmitResultObserver<T> implements Observer {
    public final SupportSubmitActivity activity;

    @Override
    public final void onChanged(Object it) {
        Toast.makeText(activity, "\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u0634\u0645\u0627. \u0645\u0634\u06a9\u0644 \u0634\u0645\u0627 \u062f\u0631 \u0627\u0633\u0631\u0639 \u0648\u0642\u062a \u0628\u0631\u0631\u0633\u06cc \u062e\u0648\u0627\u0647\u062f \u0634\u062f", Toast.LENGTH_LONG).show();
        activity.finish();
    }

    public SubmitResultObserver(SupportSubmitActivity supportSubmitActivity) {
        this.activity = supportSubmitActivity;
    }
}
