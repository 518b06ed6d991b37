/*
 * Broadcast receiver that plays a bundled sound on loop when the screen goes off and releases the
 * player when the screen comes back on, but only while an enable flag in its private preferences
 * is set. Each screen change also records a second boolean in the same preferences: false on
 * screen-off, true on screen-on. The player lives in the ConnectionCallback holder.
 */
package app.flashlight.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import settings.Flag;
import app.media.ConnectionCallback;

import quavotro.flashlight.R;
import quavotro.flashlight.manager.ContextManager;

public final class ScreenOffFlashReceiver extends BroadcastReceiver {

    @NonNull
    public final Context context;

    @NonNull
    public final IntentFilter filter;

    @NonNull
    public final ConnectionCallback playerHolder;

    public final SharedPreferences prefs;

    public final SharedPreferences.Editor editor;

    public final Flag lock = new Flag();

    public ScreenOffFlashReceiver(@NonNull Context context) {
        this.context = context;

        prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);

        playerHolder = new ConnectionCallback(context);

        editor = prefs.edit();

        // The filter matches exactly the two screen actions that onReceive handles.
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // With the flag unset or absent, both actions are ignored, so a running player is not
        // released here.
        if (prefs.getBoolean("dQmqjOAZCh", false)) {
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                editor.putBoolean("JAEaswehjC", false);
                editor.apply();
                // A player kept from an earlier screen-off is reused rather than created again.
                if (playerHolder.mediaPlayer == null) {
                    playerHolder.mediaPlayer = MediaPlayer.create(ContextManager.getAppContext(), R.raw.flashlight);
                }
                playerHolder.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The partial wake lock keeps the CPU running for playback while the screen is
                // off.
                playerHolder.mediaPlayer.setWakeMode(playerHolder.context, PowerManager.PARTIAL_WAKE_LOCK);
                playerHolder.mediaPlayer.setLooping(true);
                playerHolder.mediaPlayer.start();
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                editor.putBoolean("JAEaswehjC", true);
                editor.apply();
                if (playerHolder.mediaPlayer != null) {
                    playerHolder.mediaPlayer.release();
                    // Nulling the released player makes the next screen-off create a fresh one.
                    playerHolder.mediaPlayer = null;
                }
            }
        }
    }
}
