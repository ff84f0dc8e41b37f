package com.talvato.tarabari.view.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvato.tarabari.remote.model.ProfilePhoto;
import com.tarabari724.charter.R;

import java.io.File;

import app.binding.ChatBinding;
import app.media.ImagePicker;
import app.state.LoadingActivity;
import app.ui.profile.PersianDatePickerListener;
import app.ui.profile.ProfileBindingObserver;
import app.ui.profile.ProfilePhotoObserver;
import app.ui.profile.ProfileToastObserver;
import app.ui.profile.ProfileViewModel;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The profile: name, phone, birth date (picked on the Persian calendar), e-mail, trip totals and
 * photo. The save card sends the form; a tap on the photo or the camera icon opens a sheet that
 * picks a photo from the gallery or the camera, which is cropped and uploaded.
 */
public final class ProfileActivity extends LoadingActivity<ProfileViewModel> {
    /** ImagePicker's request codes: gallery, camera, crop. */
    public static final int REQUEST_GALLERY = 19920;
    public static final int REQUEST_CAMERA = 19910;
    public static final int REQUEST_CROP = 69;

    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<ProfileViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, null));

    /**
     * avatarImage is the photo, infoCard the save card, inputText the name, firstText the phone,
     * addIcon the camera icon, secondText the birth date, thirdText the e-mail, and fourthText,
     * fifthText and sixthText the total hours, kilometres and trips.
     */
    public ChatBinding binding;

    /** Picks, shoots and crops the photo; the crop is written to fileName in the pictures folder. */
    public final ImagePicker imagePicker = new ImagePicker();

    @Override
    public ProfileViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Static access to the binding for code outside this class.
     */
    public static ChatBinding getBinding(ProfileActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // Each cast must match the view type in activity_profile, or starting the screen throws
        // ClassCastException.
        binding = new ChatBinding((RelativeLayout) view, (ImageView) view.findViewById(R.id.profile_img),
                (CardView) view.findViewById(R.id.card_submit), (ProgressBar) view.findViewById(R.id.loading),
                (EditText) view.findViewById(R.id.tv_fullname), (TextView) view.findViewById(R.id.phone_tv),
                (ImageView) view.findViewById(R.id.img_icon), (LinearLayout) view.findViewById(R.id.linear_container),
                (EditText) view.findViewById(R.id.tvBirth), (EditText) view.findViewById(R.id.tv_email),
                (TextView) view.findViewById(R.id.tvTotalHours), (TextView) view.findViewById(R.id.tvTotalKilometers),
                (TextView) view.findViewById(R.id.tvTotalTrips));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // Set before any click handler can reach the picker. fileName is also the name
        // onActivityResult reads the crop back from, so both uses change together.
        imagePicker.context = this;
        imagePicker.squareCrop = true;
        imagePicker.fileName = "profile_photo";

        // The profile fills the form. messageEvent carries the texts to show.
        getViewModel().profile.observe(this, new ProfileBindingObserver<>(this));
        getViewModel().messageEvent.observe(this, new ProfileToastObserver<>(this));

        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date goes to PersianDatePickerListener. The save card below does not
                // read the birth date field.
                new PersianDatePickerDialog(ProfileActivity.this)
                        .setPositiveButtonString(getString(R.string.ok))
                        .setNegativeButton(getString(R.string.profile_cancel))
                        .setListener(new PersianDatePickerListener(ProfileActivity.this))
                        .show();
            }
        });
        binding.infoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name and e-mail text are read, at tap time. Either may be an empty
                // string.
                getViewModel().saveProfile(binding.inputText.getText().toString(), binding.thirdText.getText().toString());
            }
        });
        View.OnClickListener pickPhoto = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoSheet();
            }
        };
        // The photo and the camera icon share one listener, so both open the same sheet.
        binding.avatarImage.setOnClickListener(pickPhoto);
        binding.addIcon.setOnClickListener(pickPhoto);
    }

    /**
     * The sheet with the gallery and camera buttons; ImagePicker starts the pick and closes it.
     */
    public void showPhotoSheet() {
        // A new sheet is built on every tap.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.bottom_sheet_pick_photo, null, false);
        sheet.findViewById(R.id.fabGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePicker.pickFromGallery(dialog, v);
            }
        });
        sheet.findViewById(R.id.fabCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePicker.takePhoto(dialog, v);
            }
        });
        dialog.setContentView(sheet);
        dialog.show();
    }

    /**
     * A picked or shot photo goes to the crop; the cropped photo is uploaded and shown when the
     * upload answers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step does nothing, so no crop or upload follows.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery result without an intent is ignored.
        if (requestCode == REQUEST_GALLERY && data != null) {
            imagePicker.startCrop(data.getData());
        } else if (requestCode == REQUEST_CAMERA) {
            // The camera's result intent is not read; the photo is taken from cameraUri on the
            // picker.
            imagePicker.startCrop(imagePicker.cameraUri);
        } else if (requestCode == REQUEST_CROP) {
            // The crop is found by fileName, the same name set in onCreate.
            File photo = imagePicker.createImageFile(imagePicker.fileName);
            // Sent as multipart form field "photo" with type image/jpeg.
            MultipartBody.Part part = MultipartBody.Part.createFormData("photo", photo.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), photo));
            // Each upload adds its own observer, bound to this activity.
            getViewModel().uploadPhoto(part).observe(this, new ProfilePhotoObserver<>(this));
        }
    }

    /**
     * Shows the uploaded photo; without one the placeholder stays.
     */
    public static void applyPhoto(ProfileActivity activity, ProfilePhoto photo) {
        Glide.with(activity).load(photo != null ? photo.getUrl() : null).placeholder(R.drawable.ic_baseline_person_24)
                .into(activity.binding.avatarImage);
    }

    /**
     * Puts a name into the name field (ProfileNameObserver; no call of this screen emits one yet).
     */
    public static void applyName(ProfileActivity activity, String name) {
        activity.binding.inputText.setText(name);
    }
}
