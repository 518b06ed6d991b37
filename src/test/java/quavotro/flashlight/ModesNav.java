/*
 * Shared navigation for the mode tests. openWin resets process-wide statics, sets the preference
 * flag for a finished intro, launches the main screen through AppStart, taps ly_win and returns
 * the hub once its entry animation is over. open then taps a hub button, and follow builds the
 * activity that the last tap started, asserting its class. All timing goes through idle, which
 * advances the main looper's virtual clock, so tests measure delays in exact milliseconds.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.ui.activities.ScreenLightActivity;
import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.WinActivity;

/** Walks the user's way to a light screen: main screen's ly_win, then the hub's button. */
final class ModesNav {
    private ModesNav() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the main screen with the intro done and taps ly_win; returns the hub with its buttons shown. */
    static WinActivity openWin() {
        // A new process starts with these statics unset; the sandbox keeps them between tests.
        SosActivity.sosStatus = 0;
        AdDeletionConfig.torchOn = false;
        AdDeletionConfig.surfaceHolder = null;
        ScreenLightActivity.screenLightOn = false;
        // The flag is committed synchronously before launch, so the main screen already sees it
        // when it is created.
        app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putBoolean("zUr7pQjA3u", true).commit();
        Activity main = AppStart.launch(app());
        main.findViewById(R.id.ly_win).performClick();
        WinActivity win = (WinActivity) AppStart.start(shadowOf(main).getNextStartedActivity());
        // 1100 ms lets the hub's grow-in finish; ModesWinTest relies on winImage being at scale 1
        // with the buttons visible after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return win;
    }

    /** Taps a hub button and starts the screen it asks for. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        WinActivity win = openWin();
        win.findViewById(button).performClick();
        return screen.cast(follow(win, screen));
    }

    /** Starts the activity the given part asked for next, checking its class. */
    static Activity follow(Object from, Class<? extends Activity> screen) {
        // The intent is taken from the application's shadow, so this finds activities started from
        // any context, including a service.
        Intent next = shadowOf(app()).getNextStartedActivity();
        // If a different screen was started, this fails with both class names.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void idle(long ms) {
        // Runs every task that falls due within ms of virtual time; 0 runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
