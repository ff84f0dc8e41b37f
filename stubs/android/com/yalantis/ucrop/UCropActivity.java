// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (not served by the registry). It shows no
// crop screen: on start it reads the image at extra "com.yalantis.ucrop.InputUri", cuts the
// largest centred part with the aspect ratio of "com.yalantis.ucrop.AspectRatioX"/"AspectRatioY"
// (a square when they are absent), scales it down to "MaxSizeX"/"MaxSizeY" when given, writes it
// to "com.yalantis.ucrop.OutputUri" in "CompressionFormatName"/"CompressionQuality" (JPEG, 90 by
// default) and finishes with RESULT_OK and uCrop's result extras (OutputUri, CropAspectRatio,
// ImageWidth, ImageHeight), or with uCrop's RESULT_ERROR (96) and the Throwable under
// "com.yalantis.ucrop.Error".
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String PREFIX = "com.yalantis.ucrop.";
    private static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(PREFIX + "InputUri");
        Uri output = intent.getParcelableExtra(PREFIX + "OutputUri");
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode the image at " + input);
            }
            float ratioX = intent.getFloatExtra(PREFIX + "AspectRatioX", 0f);
            float ratioY = intent.getFloatExtra(PREFIX + "AspectRatioY", 0f);
            // With no ratio given this crops a square, whereas real uCrop defaults to the source
            // image's own ratio.
            float ratio = ratioX > 0f && ratioY > 0f ? ratioX / ratioY : 1f;
            int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
            int height = Math.min(source.getHeight(), Math.round(width / ratio));
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            int maxX = intent.getIntExtra(PREFIX + "MaxSizeX", 0);
            int maxY = intent.getIntExtra(PREFIX + "MaxSizeY", 0);
            float scale = 1f;
            if (maxX > 0 && width > maxX) {
                scale = (float) maxX / width;
            }
            if (maxY > 0 && height * scale > maxY) {
                scale = (float) maxY / height;
            }
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                        Math.max(1, Math.round(height * scale)), true);
            }
            String formatName = intent.getStringExtra(PREFIX + "CompressionFormatName");
            Bitmap.CompressFormat format = formatName == null
                    ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            int quality = intent.getIntExtra(PREFIX + "CompressionQuality", 90);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IOException("Cannot write the image to " + output);
                }
            }
            // Leaves out uCrop's OffsetX and OffsetY result extras.
            setResult(RESULT_OK, new Intent()
                    .putExtra(PREFIX + "OutputUri", output)
                    .putExtra(PREFIX + "CropAspectRatio", ratio)
                    .putExtra(PREFIX + "ImageWidth", cropped.getWidth())
                    .putExtra(PREFIX + "ImageHeight", cropped.getHeight()));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra(PREFIX + "Error", e));
        }
        finish();
    }
}
