package app.splash.handler;

import com.talvato.tarabari.view.splash.SplashActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that moves the splash screen on to its next step through openMainScreen whenever the
 * value changes.
 */
public final class SplashNextListener<T> implements Observer {
    public final SplashActivity activity;

    public SplashNextListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onChanged(Object obj) {
        SplashActivity.openMainScreen(this.activity);
    }
}
