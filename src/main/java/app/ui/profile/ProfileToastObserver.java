/*
 * Toasts use the activity as their Context, and each value is cast to String, so the observed
 * LiveData must carry strings.
 */
package app.ui.profile;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.view.profile.ProfileActivity;

/**
 * Shows each emitted string as a short toast on the activity.
 */
public final class ProfileToastObserver<T> implements Observer {
    public final ProfileActivity activity;

    public ProfileToastObserver(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onChanged(Object obj) {
        String message = (String) obj;
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
