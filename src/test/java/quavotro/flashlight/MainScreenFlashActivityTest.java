/*
 * Starts FlashActivity with false in the camera-side extra and fires the preview surface's
 * creation callbacks by hand. It then checks that the holder is published in
 * AdDeletionConfig.surfaceHolder and that a service was started with the same extra value.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.FlashActivity;

/** FlashActivity publishes its preview surface and starts FlashService with the camera side. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenFlashActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void publishesSurfaceAndStartsTheService() {
        device(3, true);
        Intent intent = new Intent(app(), FlashActivity.class).putExtra("flash_service_cameraid_tag", false);
        FlashActivity activity = Robolectric.buildActivity(FlashActivity.class, intent).setup().get();
        SurfaceView preview = activity.findViewById(R.id.sv_preview);
        SurfaceHolder holder = preview.getHolder();
        // No real surface is created in the test, so each callback registered on the fake holder
        // is called directly with the preview's holder.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Advancing 500 ms of looper time runs work posted or delayed up to then before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(holder, AdDeletionConfig.surfaceHolder);
        Intent started = shadowOf(app()).getNextStartedService();
        // Reading with default true, a passing check shows the extra is present and false,
        // matching the activity's intent.
        assertFalse(started.getBooleanExtra("flash_service_cameraid_tag", true));
    }
}
