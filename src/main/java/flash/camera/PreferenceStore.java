package flash.camera;

import android.content.Context;
import android.content.SharedPreferences;

import app.connection.ConnectionCallback;
import settings.Flag;
import app.ads.AdDeletionConfig;

import java.util.Objects;

/**
 * Reads the flash mode once from private preferences, defaulting to 1. It is final, so later changes to
 * the stored value are not seen.
 */
public final class PreferenceStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final int flashMode;
    public final ConnectionCallback timer;
    public final AdDeletionConfig torchState;
    public final Flag lock;
    public int index = 0;
    /**
     * Fixed 20-slot buffer, and index starts at its first slot.
     */
    public int[] samples = new int[20];

    public PreferenceStore(Context context) {
        lock = new Flag();
        torchState = new AdDeletionConfig();
        timer = new ConnectionCallback(5);

        this.context = context;

        Objects.requireNonNull(this.lock);
        this.prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);

        Objects.requireNonNull(this.lock);
        Objects.requireNonNull(this.lock);
        this.flashMode = this.prefs.getInt("5I69UsLBnp", 1);
    }
}
