/*
 * Plain holder for the screen-off flash receiver's media player and its context; it has no
 * methods, so callers create, start and release the player themselves.
 */
package app.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Holds ScreenOffFlashReceiver's looping MediaPlayer (null while none plays) and the context its
 * wake lock is taken with.
 */
public final class ConnectionCallback {
    public MediaPlayer mediaPlayer;
    public final Context context;

    public ConnectionCallback(Context context) {
        this.context = context;
    }
}
