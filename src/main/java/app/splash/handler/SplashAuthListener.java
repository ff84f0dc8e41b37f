package app.splash.handler;

import com.talvato.tarabari.view.splash.SplashActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that sends a signed-in user to onSignedIn and anyone else to onSignedOut.
 */
public final class SplashAuthListener<T> implements Observer {
    public final SplashActivity activity;

    public SplashAuthListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isAuth = (Boolean) obj;
        // Unboxing throws if the observed value is null.
        if (isAuth) {
            SplashActivity.onSignedIn(this.activity);
        } else {
            SplashActivity.onSignedOut(this.activity);
        }
    }
}
