/*
 * Observes a name string and hands it to ProfileActivity.applyName; a null emission fails the
 * not-null check first, so applyName only ever gets a string.
 */
package app.ui.profile;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.view.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNameObserver<T> implements Observer {
    public final ProfileActivity activity;

    public ProfileNameObserver(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onChanged(Object obj) {
        String name = (String) obj;
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(name, "it");
        ProfileActivity.applyName(profileActivity, name);
    }
}
