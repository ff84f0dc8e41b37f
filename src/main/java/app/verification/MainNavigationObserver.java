package app.verification;

import android.content.Intent;

import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.verification.SecendVerifictionActivity;

import androidx.lifecycle.Observer;

/**
 * Opens the main screen when the observed event fires, whatever value the event carries.
 */
public final class MainNavigationObserver<T> implements Observer<Object> {
    public final SecendVerifictionActivity activity;

    public MainNavigationObserver(SecendVerifictionActivity secendVerifictionActivity) {
        this.activity = secendVerifictionActivity;
    }

    @Override // w.q.Observer
    public final void onChanged(Object value) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // The flag value is applied as given; together with the new intent it decides how the
        // existing activity stack is treated on arrival.
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
    }
}
