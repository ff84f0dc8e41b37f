/*
 * Handles the download button of the update dialog. The dialog is dismissed, the download URI from
 * the held version data is opened through the splash screen's openLink, and finishAffinity then
 * closes the splash activity and the activities below it that share its affinity.
 */
package app.splash.handler;

import android.app.Dialog;
import android.view.View;

import com.talvato.tarabari.remote.model.VersionApp;
import com.talvato.tarabari.view.splash.SplashActivity;

public final class SplashUpdateDownloadListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;
    public final VersionApp versionApp;

    public SplashUpdateDownloadListener(SplashActivity splashActivity, Dialog dialog, VersionApp versionApp) {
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
