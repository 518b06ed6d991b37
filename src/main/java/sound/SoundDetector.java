/*
 * Owns the microphone recorder and the main-thread handler that the polling runs on. start and
 * stop must pair. start opens a recorder only when none is held, and stop clears the handler and
 * releases the recorder so that a later start can open a new one.
 */
package sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.Camera1Torch;

import crash.CrashLogger;

import flash.camera.CameraController;

import oblanex.AssetPackRunnable;

/**
 * Listens to the microphone for the sound light. start records to nowhere and posts
 * AssetPackRunnable kind 3, which reads the peak amplitude every 5 ms and switches the light
 * through flashLamp (Camera1) or camera (Camera2), whichever the screen built.
 */
public final class SoundDetector {

    public final Camera1Torch flashLamp;
    public final CameraController camera;
    public final SharedPreferences prefs;
    /**
     * Polls run on the main looper, sharing that thread with the screen.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    /**
     * Non-null exactly while recording; start and stop use it as the running flag.
     */
    public MediaRecorder recorder;

    public SoundDetector(Context context, Camera1Torch flashLamp, CameraController camera) {
        this.context = context;
        this.flashLamp = flashLamp;
        this.camera = camera;
        // The sensitivity is read from here on every poll, so a bar change applies at once.
        this.prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    }

    /**
     * Starts recording and polling. A second start while running does nothing.
     */
    public final void start() {
        if (recorder != null) {
            return;
        }
        // The constructor that takes a Context exists from API 31, and older versions use the
        // no-argument one.
        MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // Only the amplitude is used, so nothing is written.
            mediaRecorder.setOutputFile("/dev/null");
            // prepare must come after the source, format, encoder and file are set, in that order,
            // or it throws.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // The microphone is busy or refused: the light is not driven by sound.
            mediaRecorder.release();
            CrashLogger.getInstance().logException(e);
            return;
        }
        // Stored only after start succeeded, so a failed start leaves recorder null and the next
        // start tries again.
        recorder = mediaRecorder;
        handler.post(new AssetPackRunnable(this, 3));
    }

    /**
     * Stops polling and the recorder. Safe when never started.
     */
    public final void stop() {
        // The polls are removed before the recorder is released, so none can read a released
        // recorder.
        handler.removeCallbacksAndMessages(null);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when nothing was recorded yet; the recorder is released all the same.
        }
        recorder.release();
        // Nulling it lets a later start open a new recorder.
        recorder = null;
    }
}
