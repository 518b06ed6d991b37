/*
 * Builds a few helper objects and reads an int flash mode from private preferences once, at
 * construction.
 */
package flash.camera;

import android.content.Context;
import android.content.SharedPreferences;

import app.connection.ConnectionCallback;
import settings.Flag;
import app.ads.AdDeletionConfig;

import java.util.Objects;

/**
 * Reads the same preferences file and key as PreferenceStore, so both hold the same flash mode,
 * defaulting to 1.
 */
public final class FlagStore {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Final, so a value stored after construction is not seen by this instance.
     */
    public final int flashMode;
    public final ConnectionCallback timer;
    public final AdDeletionConfig torchState;
    public final Flag lock;
    /**
     * Both start false and nothing here sets them.
     */
    public boolean volumeUpPressed;
    public boolean volumeDownPressed;

    public FlagStore(Context context) {
        lock = new Flag();
        torchState = new AdDeletionConfig();
        timer = new ConnectionCallback(5);

        this.context = context;

        Objects.requireNonNull(this.lock);
        // MODE_PRIVATE keeps the named file readable only by this app.
        this.prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);

        Objects.requireNonNull(this.lock);
        Objects.requireNonNull(this.lock);
        this.flashMode = this.prefs.getInt("5I69UsLBnp", 1);
    }
}
