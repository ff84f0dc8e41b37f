/*
 * Bridges the observed version result to the splash screen by casting each value to VersionApp, so
 * a value of any other type throws ClassCastException before onVersionResult runs.
 */
package app.splash.handler;

import com.talvato.tarabari.remote.model.VersionApp;
import com.talvato.tarabari.view.splash.SplashActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that passes each version result to the splash screen's onVersionResult.
 */
public final class SplashVersionListener<T> implements Observer {
    public final SplashActivity activity;

    public SplashVersionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onChanged(Object obj) {
        VersionApp versionApp = (VersionApp) obj;
        SplashActivity.onVersionResult(this.activity, versionApp);
    }
}
