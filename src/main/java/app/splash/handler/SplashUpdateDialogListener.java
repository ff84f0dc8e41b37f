package app.splash.handler;

import android.app.Dialog;
import android.view.View;

import com.talvato.tarabari.remote.model.VersionApp;
import com.talvato.tarabari.view.splash.SplashActivity;

/**
 * Dialog button handler for an app update: it dismisses the dialog, asks the splash screen to open
 * the version's download link, then closes the splash activity and those below it that share its
 * task affinity.
 */
public final class SplashUpdateDialogListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;
    public final VersionApp versionApp;

    public SplashUpdateDialogListener(SplashActivity splashActivity, Dialog dialog, VersionApp versionApp) {
        this.activity = splashActivity;
        this.dialog = dialog;
        this.versionApp = versionApp;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        SplashActivity.openLink(this.activity, this.versionApp.getDownloadURI());
        this.activity.finishAffinity();
    }
}
