package app.media;

import android.content.Context;

/**
 * Holds ScreenOffFlashReceiver's looping MediaPlayer (null while none plays) and the context its
 * wake lock is taken with.
 */
public final class ConnectionCallback {
    public Object mediaPlayer;
    public final Object context;

    public ConnectionCallback(Context context) {
        this.context = context;
    }
}
