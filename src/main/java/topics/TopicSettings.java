/*
 * Opens the app's preferences file once and keeps a single editor, so all holders share pending
 * edits and each apply commits them together.
 */
package topics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences and their editor, where the startup flags of the topic subscription
 * (3ZHPWLZtnZ) and the Play services check (a5TYuj8nMv) are kept.
 */
public final class TopicSettings {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public TopicSettings(Context context) {
        // SoundDetector and the start test use the same file name.
        SharedPreferences prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.editor = prefs.edit();
    }
}
