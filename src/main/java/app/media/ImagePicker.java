/*
 * Starts three flows in the host activity: a gallery chooser for JPEG or PNG, a camera capture,
 * and a uCrop crop screen. Each launch casts context to AppCompatActivity and calls
 * startActivityForResult, so results come back to that activity's onActivityResult by request
 * code, and this class handles none of them. takePhoto leaves its capture target in cameraUri,
 * which can then be passed to startCrop. createImageFile supplies the output files for both the
 * camera and the crop. Crop settings come from maxWidth, maxHeight, squareCrop and fileName, so
 * they must be set before startCrop runs.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tarabari724.charter.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ImagePicker {

    /**
     * Largest output width and height in pixels for the cropped image; only startCrop reads them.
     */
    public int maxWidth;
    public int maxHeight;
    /**
     * True locks the crop to a 1:1 ratio and turns free-style cropping off.
     */
    public boolean squareCrop;
    /**
     * Must be an AppCompatActivity, because every launch casts it to one.
     */
    public Context context;
    /**
     * Base name of the crop output file; null makes createImageFile choose a timestamped name.
     */
    public String fileName;

    /**
     * The camera's output target, written by takePhoto and still readable after the capture
     * returns.
     */
    public Uri cameraUri;


    /**
     * Launches uCrop on sourceUri and has it write a JPEG at quality 90 to
     * createImageFile(fileName); a null source launches nothing. The result comes back under
     * request code 69.
     */
    public void startCrop(Uri sourceUri) {
        if (sourceUri != null) {
            File destinationFile = createImageFile(fileName);
            Uri destinationUri = Uri.fromFile(destinationFile);
            Intent starter = new Intent();
            Bundle arguments = new Bundle();
            arguments.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
            arguments.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
            Bundle options = new Bundle();
            options.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
            options.putInt("com.yalantis.ucrop.CompressionQuality", 90);

            int maxSizeX = this.maxWidth;
            int maxSizeY = this.maxHeight;
            options.putInt("com.yalantis.ucrop.MaxSizeX", maxSizeX);
            options.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);

            // Square mode fixes the ratio at 1:1 and, below, disables free-style; otherwise
            // free-style is on and no ratio is set.
            if (this.squareCrop) {
                options.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
                options.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
            }
            boolean freeStyleCrop = !this.squareCrop;
            options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", freeStyleCrop);
            options.putInt("com.yalantis.ucrop.CropGridColumnCount", 0);
            options.putInt("com.yalantis.ucrop.CropGridRowCount", 0);
            // Input, output and options share one bundle, so uCrop reads all of its settings from
            // a single set of extras.
            arguments.putAll(options);
            starter.setClass((AppCompatActivity) this.context, UCropActivity.class);
            starter.putExtras(arguments);
            int REQUEST_CROP = 69;
            ((AppCompatActivity) this.context).startActivityForResult(starter, REQUEST_CROP);
        }
    }

    /**
     * The chosen image's Uri comes back to the host under request code 19920; the dialog is
     * dismissed as soon as the chooser launches.
     */
    public void pickFromGallery(BottomSheetDialog dialog, View view) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = new String[]{"image/jpeg", "image/png"};
        gallery.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Context context = this.context;
        ((AppCompatActivity) context).startActivityForResult(Intent.createChooser(gallery, context.getString(R.string.label_select_picture)), 19920);

        dialog.dismiss();
    }

    /**
     * Prepares the capture file, then launches the camera under code 19910 if CAMERA is granted,
     * or else requests that permission under code 24.
     */
    public void takePhoto(BottomSheetDialog dialog, View view) {
        try {
            File photo = this.createImageFile(".temp");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = "com.tarabari724.charter.provider";
                if (photo != null) {
                    Uri imageUri = FileProvider.getUriForFile(this.context, authority, photo);
                    this.cameraUri = imageUri;
                }
            } else {
                Uri imageUri = Uri.fromFile(photo);
                this.cameraUri = imageUri;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // If the file or provider step failed, cameraUri still holds a previous capture's Uri, or
        // null.
        Uri uri = this.cameraUri;
        Context context = this.context;
        boolean cameraGranted = (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED);

        if (cameraGranted) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing launches when no installed app can handle image capture.
            if (takePictureIntent.resolveActivity(this.context.getPackageManager()) != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                int REQUEST_IMAGE_CAPTURE = 19910;
                ((AppCompatActivity) this.context).startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
        else {
            // This branch only asks for permission and starts no capture, so after a grant
            // takePhoto has to run again.
            String[] permissions = {"android.permission.CAMERA"};
            int PERM_PREVIEW = 24;
            ActivityCompat.requestPermissions((Activity) this.context, permissions, PERM_PREVIEW);
        }
        dialog.dismiss();
    }

    /**
     * Returns a .jpg File in a subfolder of the public Pictures directory and creates any missing
     * folders, but not the file itself. For example, takePhoto's ".temp" gives ".temp.jpg", and a
     * null name gives "img_" plus the current milliseconds. Any exception yields null.
     */
    public final File createImageFile(String imageFileName) {
        File result = null;
        try {
            if (imageFileName == null) {
                imageFileName = "img_" + System.currentTimeMillis();
            }
            File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            // mkdir makes only one level, so the parent and then the subfolder are created in
            // turn.
            if (!publicDirectory.exists()) publicDirectory.mkdir();
            File imagesDirectory = new File(publicDirectory + File.separator + "tarabari");
            if (!imagesDirectory.exists()) imagesDirectory.mkdir();
            result = new File(imagesDirectory, imageFileName + ".jpg");
            if (!result.exists()) result.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }
        return result;
    }


}
