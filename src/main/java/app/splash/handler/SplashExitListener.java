/*
 * Dialog button handler that dismisses the dialog first, then closes the splash activity together
 * with every activity below it in the task that shares its affinity.
 */
package app.splash.handler;

import android.app.Dialog;
import android.view.View;

import com.talvato.tarabari.view.splash.SplashActivity;

public final class SplashExitListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashExitListener(SplashActivity splashActivity, Dialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finishAffinity();
    }
}
