/*
 * Dialog button handler that dismisses the dialog and re-runs the splash view model's sign-in
 * check, whose result reaches the screen again through authResult.
 */
package app.splash.handler;

import android.app.Dialog;
import android.view.View;

import com.talvato.tarabari.view.splash.SplashActivity;

public final class SplashProfileRefreshListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashProfileRefreshListener(SplashActivity splashActivity, Dialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.getViewModel().checkAuthentication();
    }
}
