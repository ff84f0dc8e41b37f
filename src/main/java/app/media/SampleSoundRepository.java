/*
 * Fills sounds with one SampleSound per file in the sample_sounds assets folder, once at
 * construction.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;

public final class SampleSoundRepository {
    public AssetManager assets;
    public Context context;
    public ArrayList<SampleSound> sounds;
    public AssetFileDescriptor descriptor;


    public SampleSoundRepository(Context context) {
        this.context = context;
        this.sounds = new ArrayList<>();
        AssetManager assets = this.context.getAssets();
        this.assets = assets;
        try {
            // An IO failure while listing leaves sounds empty instead of throwing.
            String[] list = assets.list("sample_sounds");
            for (String file : list) {
                // list returns names relative to the folder, so the prefix is added back to form
                // full asset paths.
                String path = "sample_sounds/" + file;
                sounds.add(new SampleSound(path));
            }
        } catch (IOException ignored) {
        }
    }
}
