package app.splash.handler;

import com.talvato.tarabari.view.splash.SplashActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that sends the splash screen to D when the user is signed in and to E otherwise.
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
            SplashActivity.D(this.activity);
        } else {
            SplashActivity.E(this.activity);
        }
    }
}
