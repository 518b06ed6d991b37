/*
 * Shows a full-screen, full-brightness SOS display. It reads a Morse string from the launching
 * intent and starts the display with an AssetPackRunnable posted on a main-looper handler. A
 * Camera1Torch is always created with the activity. onDestroy cancels all pending handler work,
 * resets the static SosActivity.sosStatus shared with SosActivity, and releases the torch.
 */
package quavotro.flashlight.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Camera1Torch;

import app.ads.AdDeletionConfig;
import app.tasks.BaseActivity;
import app.textinput.TouchHandler;
import oblanex.AssetPackRunnable;
import settings.Flag;

import quavotro.flashlight.R;

import java.util.Objects;

public class SosScreenActivity extends BaseActivity {

    // Helper classes
    public final Flag screenHelper = new Flag();
    public final AdDeletionConfig previewHelper = new AdDeletionConfig();
    /**
     * Created at field initialisation regardless of any stored mode, so onDestroy can release it
     * unconditionally.
     */
    public final Camera1Torch flashController = new Camera1Torch(0);
    
    // UI components
    public RelativeLayout screenLayout;
    
    // Configuration
    public SharedPreferences prefs;
    public String morseCode;
    
    // Handlers
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window is prepared and the fullscreen flag set before super.onCreate and
        // setContentView, so the window is configured before any content is attached.
        prepareWindow();
        
        // Set full screen flags
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sosscreen);

        // Initialize UI components
        screenLayout = findViewById(R.id.soslayout);
        
        // Initialize preferences
        Objects.requireNonNull(screenHelper);
        prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        
        // Set up touch listener
        screenLayout.setOnTouchListener(new TouchHandler(this, 4));
        
        // Set brightness to maximum
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Overrides the system brightness for this window only, at the top of the 0 to 1 range.
        layoutParams.screenBrightness = 1.0f; // 0.0 to 1.0 (dim to bright)
        getWindow().setAttributes(layoutParams);
        
        // Get morse code from intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Objects.requireNonNull(previewHelper);
            // Stays null when there are no extras or the key is absent.
            morseCode = extras.getString("sos_morse_code_tag");
        }
        
        // Start SOS display
        handler = new Handler(Looper.getMainLooper());
        // Delayed by 1 ms, so the runnable runs after onCreate returns.
        handler.postDelayed(new AssetPackRunnable(this, 6), 1);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Drops every task queued on the handler, which stops the display loop before the torch is
        // released.
        handler.removeCallbacksAndMessages(null);
        SosActivity.sosStatus = 0;
        morseCode = null;
        flashController.release();
        super.onDestroy();
    }
}
