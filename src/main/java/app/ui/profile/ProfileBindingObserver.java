/*
 * Fills the profile screen from a ProfileResponse: name, phone, birth date, e-mail, total hours,
 * kilometers, trip count and the avatar. Missing name, phone and birth date become empty strings
 * and missing numbers become zero before they reach the views. Each view is reached through
 * ProfileActivity.getBinding, which is called again for every field.
 */
package app.ui.profile;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.remote.model.UploadImageResponse;
import com.talvato.tarabari.view.profile.ProfileActivity;
import com.tarabari724.charter.R;

import app.util.FormatUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBindingObserver<T> implements Observer {
    public final ProfileActivity activity;

    public ProfileBindingObserver(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onChanged(Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        String text = "";
        ProfileActivity.getBinding(this.activity).inputText.setText(profileResponse.getFullName() != null ? profileResponse.getFullName() : text);
        TextView textView = ProfileActivity.getBinding(this.activity).firstText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.phoneTv");
        textView.setText(profileResponse.getPhoneNumber() != null ? profileResponse.getPhoneNumber() : text);
        EditText editText = ProfileActivity.getBinding(this.activity).secondText;
        // The birth date reuses text, so a missing date passes an empty string to formatDate.
        if (profileResponse.getBirthDate() != null) {
            text = profileResponse.getBirthDate();
        }
        editText.setText(FormatUtils.formatDate(text));
        // E-mail is passed as it comes, with no empty-string fallback.
        ProfileActivity.getBinding(this.activity).thirdText.setText(profileResponse.getEmail());
        TextView hoursView = ProfileActivity.getBinding(this.activity).fourthText;
        Intrinsics.checkNotNullExpressionValue(hoursView, "binding.tvTotalHours");
        Double hours = profileResponse.getHours();
        // Numbers go through String.valueOf, so 12.5 hours shows as 12.5 and a missing value as
        // 0.0, while the Integer trip count shows 0.
        hoursView.setText(String.valueOf(hours != null ? hours.doubleValue() : 0.0d));
        TextView kilometersView = ProfileActivity.getBinding(this.activity).fifthText;
        Intrinsics.checkNotNullExpressionValue(kilometersView, "binding.tvTotalKilometers");
        Double totalKilometers = profileResponse.getTotalKilometers();
        kilometersView.setText(String.valueOf(totalKilometers != null ? totalKilometers.doubleValue() : 0.0d));
        textView = ProfileActivity.getBinding(this.activity).sixthText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTotalTrips");
        Integer tripsCount = profileResponse.getTripsCount();
        textView.setText(String.valueOf(tripsCount != null ? tripsCount.intValue() : 0));
        // Glide is tied to the activity; the person placeholder shows while the image loads, and a
        // missing photo passes a null URL.
        RequestManager requestManager = Glide.with(this.activity);
        UploadImageResponse photo = profileResponse.getPhoto();
        requestManager.load(photo != null ? photo.getUrl() : null).placeholder(R.drawable.ic_baseline_person_24)
                .into(ProfileActivity.getBinding(this.activity).avatarImage);
    }
}
