/*
 * Exercises the profile screen opened from the drawer. profile() gives a fresh user a name, email
 * and Gregorian birth date at the backend stub, opens the screen and waits until the phone number
 * shows. The tests then cover a saved edit, a save the server refuses, an expired token, and a new
 * avatar from the gallery or the camera. The avatar tests feed a generated red PNG back as the
 * picker's result, run the real uCrop activity on the intent the screen starts, and return its
 * result. They then expect a 30 by 30 upload at the backend and a red avatar on screen. Native
 * graphics mode makes Robolectric really encode, decode and read bitmap pixels.
 */
package com.talvato.tarabari.view.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import static com.talvato.tarabari.DrawerSteps.json;
import static com.talvato.tarabari.DrawerSteps.main;
import static com.talvato.tarabari.DrawerSteps.open;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestBase {
    /**
     * Set by profile() and read by the later server.user lookups. JUnit makes a new instance for
     * each test, so it never carries over between tests.
     */
    private String mobile;

    private ProfileActivity profile() throws Exception {
        mobile = newMobile();
        // The PUT uses the token signIn returns, so the user already has an email and birth date
        // stored before the screen loads them.
        json("PUT", "user/profile", "{\"fullName\":\"کاربر آزمون\",\"email\":\"old@mail.example\",\"birthDate\":\"1991-08-06\"}",
                signIn(mobile, "کاربر آزمون"));
        ProfileActivity activity = open(ProfileActivity.class, R.id.container_profile).get();
        // The phone number showing means the profile answer has arrived. The assertions that
        // follow expect the other fields to be filled by then.
        waitFor(() -> text(activity.binding.rootLayout, R.id.phone_tv).equals(mobile));
        return activity;
    }

    private static String session() {
        // The session is the JSON string stored under "user". With no entry the empty default
        // makes the contains checks return false instead of failing on null.
        return app().getSharedPreferences("app_pref", 0).getString("user", "");
    }

    @Test
    public void theProfileShowsAndASavedChangeIsStoredAtTheBackendAndInTheSession() throws Exception {
        ProfileActivity activity = profile();
        assertEquals("کاربر آزمون", text(activity.binding.rootLayout, R.id.tv_fullname));
        assertEquals("old@mail.example", text(activity.binding.rootLayout, R.id.tv_email));
        // The stored 1991-08-06 is shown in the Persian calendar as 1370/05/15.
        assertEquals("1370/05/15", text(activity.binding.rootLayout, R.id.tvBirth));
        assertEquals("0", text(activity.binding.rootLayout, R.id.tvTotalTrips));
        assertEquals("0.0", text(activity.binding.rootLayout, R.id.tvTotalKilometers));

        click(activity.findViewById(R.id.tvBirth));
        // The latest dialog is the date picker the birth field opened. Its three NumberPickers are
        // found by their tags year, month and day.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("year")).setValue(1372);
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("month")).setValue(5);
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("day")).setValue(15);
        click(picker.getButton(Dialog.BUTTON_POSITIVE));
        // The positive button writes the picked date to the field right away, before anything is
        // saved.
        assertEquals("1372/05/15", text(activity.binding.rootLayout, R.id.tvBirth));
        ((EditText) activity.findViewById(R.id.tv_fullname)).setText("سارا احمدی");
        ((EditText) activity.findViewById(R.id.tv_email)).setText("sara@mail.example");
        click(activity.findViewById(R.id.card_submit));

        // Waiting for the success toast comes before reading the backend, because the save is
        // asynchronous.
        waitFor(() -> "اطلاعات با موفقیت ثبت شد.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = server.user(mobile);
        assertEquals("سارا احمدی", user.get("fullName").getAsString());
        assertEquals("sara@mail.example", user.get("email").getAsString());
        // Worked check: 1372 is two years after 1370, and 1991 + 2 = 1993, so the same Persian day
        // is sent as 1993-08-06.
        assertEquals("1993-08-06", user.get("birthDate").getAsString());
        // A saved change must also update the locally stored session, not only the backend.
        assertTrue(session().contains("سارا احمدی"));
    }

    @Test
    public void aRefusedChangeShowsTheServersMessageAndStoresNothing() throws Exception {
        ProfileActivity activity = profile();
        ((EditText) activity.findViewById(R.id.tv_fullname)).setText("نام دیگر");
        ((EditText) activity.findViewById(R.id.tv_email)).setText("not-an-address");
        click(activity.findViewById(R.id.card_submit));

        // The toast shows the server's own refusal text for the malformed email.
        waitFor(() -> "فرمت ایمیل صحیح نمی باشد".equals(ShadowToast.getTextOfLatestToast()));
        // Both the name and the email are unchanged at the backend, so the refused request stored
        // neither field.
        assertEquals("old@mail.example", server.user(mobile).get("email").getAsString());
        assertEquals("کاربر آزمون", server.user(mobile).get("fullName").getAsString());
        assertFalse(session().contains("نام دیگر"));
    }

    @Test
    public void aRefusedProfileRequestShowsTheServersMessage() throws Exception {
        // This test signs in without profile(), so the token can be expired before the profile
        // screen ever loads.
        String token = signIn(newMobile(), "کاربر آزمون");
        MainActivity main = main();
        // After this call the stub refuses the token, so the screen's profile request gets a
        // refusal.
        server.expireToken(token);
        click(main.findViewById(R.id.card_menu));
        click(main.findViewById(R.id.container_profile));
        // nextStarted returns the intent the drawer click started. Building it here runs the
        // screen's load, whose refused request must show the server's message.
        Robolectric.buildActivity(ProfileActivity.class, nextStarted()).setup();
        waitFor(() -> "لطفا دوباره وارد شوید".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A red 60 x 30 image, as a gallery or camera app leaves it. */
    private static void redImage(OutputStream out) throws Exception {
        // The try-with-resources closes the given stream, including the content resolver's stream
        // in the camera test, so callers must not close it again.
        try (OutputStream image = out) {
            // A 60 by 30 image is twice as wide as tall. A square crop at the shorter side gives
            // the 30 by 30 upload checked below.
            Bitmap bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, image);
        }
    }

    /** Runs the crop the screen started, hands its result back and expects the square photo uploaded and shown. */
    private void cropUploadAndShow(ProfileActivity activity) throws Exception {
        // The next activity started for a result must be the crop, with the screen's own crop
        // request code.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProfileActivity.REQUEST_CROP, crop.requestCode);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // Handing the cropper's result code and intent back as the screen's result is what starts
        // the upload.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The user's photo is JSON null until an upload is stored, so this waits for the upload to
        // finish.
        waitFor(() -> !server.user(mobile).get("photo").isJsonNull());
        Bitmap uploaded;
        // The image is fetched from the URL the backend recorded, so the check covers what was
        // really stored.
        try (InputStream in = new URL(server.user(mobile).get("photo").getAsString()).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        assertEquals(30, uploaded.getWidth());
        assertEquals(30, uploaded.getHeight());
        waitFor(() -> {
            Drawable shown = activity.binding.avatarImage.getDrawable();
            Bitmap bitmap = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
            // A drawable that is missing or not a bitmap gives 0 here, which fails the red check
            // and keeps waitFor polling. For a 30 by 30 bitmap the centre pixel is at (15, 15).
            int centre = bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // Loose thresholds accept small colour shifts from scaling while still requiring
            // clearly red.
            return Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60;
        });
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedUploadedAndShown() throws Exception {
        ProfileActivity activity = profile();
        File picked = new File(app().getCacheDir(), "picked.png");
        redImage(new FileOutputStream(picked));

        click(activity.findViewById(R.id.profile_img));
        // The profile image opens a chooser dialog, and its gallery button starts the pick.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fabGallery));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProfileActivity.REQUEST_GALLERY, gallery.requestCode);
        // The started intent wraps the ACTION_GET_CONTENT request in EXTRA_INTENT, as a chooser
        // intent does.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A file Uri to the written image plays the part of the gallery's answer.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropUploadAndShow(activity);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsCroppedUploadedAndShown() throws Exception {
        ProfileActivity activity = profile();
        // Granting the camera permission up front keeps a permission request from coming before
        // the capture intent.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // As on a device, the pictures folder lies under the external storage that file_paths.xml names.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registering an activity for ACTION_IMAGE_CAPTURE makes the capture intent resolve, as it
        // would on a device with a camera app.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // img_icon is a second way into the same chooser.
        click(activity.findViewById(R.id.img_icon));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fabCamera));
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProfileActivity.REQUEST_CAMERA, shot.requestCode);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must come from the app's own content provider authority, so that a camera
        // app can write to it.
        assertEquals("com.tarabari724.charter.provider", output.getAuthority());
        // Writing the red image at the output Uri plays the part of the camera.
        redImage(app().getContentResolver().openOutputStream(output));
        // Null data matches a camera result, where the picture lies at the output Uri instead of
        // in the result intent.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        cropUploadAndShow(activity);
    }
}
