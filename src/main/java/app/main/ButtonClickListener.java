/*
 * Opens the date picker of the given MainActivity when a view is clicked, through the activity's
 * static showDatePicker helper.
 */
package app.main;

import android.view.View;

import com.talvato.tarabari.view.main.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ButtonClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.showDatePicker(this.activity);
    }
}
