/*
 * Exercises MediaButtonsService, which reacts to key events and screen broadcasts by starting or
 * stopping the light. connect() builds the service and calls onServiceConnected() itself, and
 * bothKeys() presses volume up and down together. The tests check which service or screen the pair
 * opens, and that an open main screen follows the torch on and off. They also check that key
 * repeats are ignored and that screen-off mode loops a sound and turns a music-stream volume
 * change into a flash start.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.services.MediaButtonsService;
import quavotro.flashlight.ui.activities.MainActivity;
import quavotro.flashlight.ui.activities.ScreenLightActivity;

/** Both volume keys toggle the torch (or open the screen light); screen-off mode keeps them working. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenVolumeKeysTest {
    /**
     * The app's prefs file; setUp's device() call fills it, and each test writes its own flags
     * before connecting.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        reset();
        // Every test starts with flash method 1, the camera granted and both cameras registered;
        // the second test rewrites the method on each round.
        device(1, true);
        prefs = app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    }

    MediaButtonsService connect() {
        MediaButtonsService service = Robolectric.buildService(MediaButtonsService.class).create().get();
        // Invoked by the test itself after create(), so whatever it sets up is in place before the
        // first key event.
        service.onServiceConnected();
        return service;
    }

    void bothKeys(MediaButtonsService service) {
        // Both downs go out before either up, so the two keys are held together when the first up
        // arrives.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            service.onKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_VOLUME_UP));
            service.onKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_VOLUME_DOWN));
        }
    }

    @Test
    public void bothKeysLightTheChosenSideOrOpenScreenLight() {
        // With the second flag true the pair starts FlashService, and the first flag false appears
        // as a cameraid extra of false in that intent; turning the second flag off below makes the
        // same pair open ScreenLightActivity instead.
        prefs.edit().putBoolean("LKADhpNgXs", false).putBoolean("lWzMNGtijE", true).commit();
        MediaButtonsService service = connect();
        bothKeys(service);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(FlashService.class.getName(), started.getComponent().getClassName());
        // The default here is true, so the assertion passes only if the extra is present and
        // false.
        assertFalse(started.getBooleanExtra("flash_service_cameraid_tag", true));

        prefs.edit().putBoolean("lWzMNGtijE", false).commit();
        bothKeys(service);
        assertEquals(ScreenLightActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openMainScreenShowsKeysLightAndOneTapEndsIt() {
        // Runs once for method 1 and once for method 2, since device() registered cameras with
        // both the Camera1 and Camera2 shadows.
        for (int method = 1; method <= 2; method++) {
            prefs.edit().putInt("5I69UsLBnp", method).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MediaButtonsService service = connect();
            // The first round ends the light with the key pair again, and the second with a tap on
            // the main LED button.
            for (boolean tap : new boolean[]{false, true}) {
                bothKeys(service);
                // Runs the FlashService the pair requested, so its state reaches the activity that
                // is already open.
                ServiceController<FlashService> flash = run(shadowOf(app()).getNextStartedService());
                assertTrue(activity.ledToggle.isChecked() && activity.flashHelper.animator != null);
                if (tap) activity.findViewById(R.id.btn_main_led).performClick();
                else bothKeys(service);
                assertEquals(FlashService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
                flash.destroy();
                idle();
                // After the service is destroyed, the shared torch flag, the toggle and the
                // animator are all cleared, so the next round starts from off.
                assertFalse(AdDeletionConfig.torchOn || activity.ledToggle.isChecked() || activity.flashHelper.animator != null);
            }
        }
    }

    @Test
    public void heldKeysRepeatingDoNotToggleAgain() {
        MediaButtonsService service = connect();
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // Drops the start caused by the first press, so only what the repeat does is checked.
        shadowOf(app()).clearStartedServices();
        // The five-argument KeyEvent sets a repeat count of 1, as a held key produces; it must
        // neither start nor stop a service.
        service.onKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 1));
        assertNull(shadowOf(app()).getNextStartedService());
        assertNull(shadowOf(app()).getNextStoppedService());
    }

    @Test
    public void screenOffModeLoopsSoundAndVolumeChangeToggles() {
        // Sets the flag this test runs as screen-off mode.
        prefs.edit().putBoolean("dQmqjOAZCh", true).commit();
        // ShadowMediaPlayer needs media info for a data source; here every source reports a 1000
        // ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaButtonsService service = connect();
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // The player belongs to the service's screen receiver and exists once the screen-off
        // broadcast has been handled.
        MediaPlayer player = service.screenReceiver.playerHolder.mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // A volume change on the music stream is the event that starts FlashService in this mode.
        app().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        idle();
        assertEquals(FlashService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        // Screen-on releases the player, and the holder's field is set back to null.
        assertNull(service.screenReceiver.playerHolder.mediaPlayer);
    }
}
