/*
 * Starts the province dialog's validation when the keyboard's search action fires, so pressing
 * search on the keyboard acts as a submit.
 */
package app.province.picker;

import android.view.KeyEvent;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ProvinceDialog fragment;

    public EditorActionListener(ProvinceDialog provinceDialog) {
        this.fragment = provinceDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action returns false, leaving the event unconsumed for the system's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ProvinceDialog.initValdation(this.fragment);
        return true;
    }
}
