/*
 * A shared, stateless listener that starts a MediaPlayer as soon as it finishes preparing, and
 * ignores a null player.
 */
package app.media;

import android.media.MediaPlayer;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlaybackPreparedListener instance;

    public final void onPrepared(MediaPlayer mp) {
        if (mp != null) {
            mp.start();
        }
    }

    static {
        instance = new PlaybackPreparedListener();
    }
}
