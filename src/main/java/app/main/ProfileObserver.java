/*
 * Fills the navigation drawer header whenever the profile data changes. It shows the full name and
 * loads the profile photo with Glide.
 */
package app.main;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.remote.model.UploadImageResponse;
import com.talvato.tarabari.view.main.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tarabari724.charter.R;

public final class ProfileObserver<T> implements Observer {
    public final MainActivity activity;

    public ProfileObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object o) {
        ProfileResponse profileResponse = (ProfileResponse) o;
        TextView tvUserName = MainActivity.getBinding(this.activity).navigationItem.tvUserName;
        String fullName = profileResponse.getFullName();
        // A null name is shown as an empty label instead of the text "null".
        tvUserName.setText(fullName == null ? "" : fullName);
        RequestManager requestManager = Glide.with(this.activity);
        UploadImageResponse photo = profileResponse.getPhoto();
        // Without a photo, the URL passed is null; with no error or fallback drawable set, Glide
        // then shows the person placeholder in place of a picture.
        requestManager.load(photo != null ? photo.getUrl() : null).placeholder(R.drawable.ic_baseline_person_24)
                .into(MainActivity.getBinding(this.activity).navigationItem.ivProfile);
    }
}
