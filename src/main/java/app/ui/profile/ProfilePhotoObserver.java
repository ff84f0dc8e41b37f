/*
 * Observes the uploaded photo and hands it to ProfileActivity.applyPhoto; the value is cast with
 * no null check, so a null is passed on as it is.
 */
package app.ui.profile;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.remote.model.ProfilePhoto;
import com.talvato.tarabari.view.profile.ProfileActivity;

public final class ProfilePhotoObserver<T> implements Observer {
    public final ProfileActivity activity;

    public ProfilePhotoObserver(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onChanged(Object obj) {
        ProfilePhoto profilePhoto = (ProfilePhoto) obj;
        ProfileActivity.applyPhoto(this.activity, profilePhoto);
    }
}
