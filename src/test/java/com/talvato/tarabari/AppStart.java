/*
 * Launches the splash activity and records what it shows. It then builds whichever activity the
 * splash starts, from the splash's own intent, and records that screen too. Each record first lets
 * the looper and the network threads settle. It then walks the decor view tree for visible texts
 * or hints and writes a text file and a PNG of the drawn window.
 */
package com.talvato.tarabari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvato.tarabari.view.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start: MyApp and the launcher activity under Robolectric against the backend replacement and
 * the broker; writes what the launcher and the screen it opens show (texts and a PNG) to
 * target/start/. Run with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        write(splash, "1-splash");
        // Waits for the intent the splash started, so the second screen is whatever the app chose.
        Intent next = nextStarted();
        // The class is loaded by name from the intent, and the file name keeps only the part after
        // the last dot. For example "com.talvato.tarabari.view.main.MainActivity" gives
        // "2-MainActivity".
        write(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get(), "2-" + next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    private static void write(Activity activity, String name) throws Exception {
        // Lets network answers land first, so the text and the picture show loaded content.
        settle();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder texts = new StringBuilder(activity.getClass().getName()).append('\n');
        collect(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // Android's createBitmap rejects a zero width or height, so a window not yet laid out
        // still gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + new File(dir, name).getAbsolutePath() + ".{txt,png}\n" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, which may be null, hence the check below.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
