/*
 * Launches the app through AppStart.launch and checks which screen comes up and which of its views
 * are shown. With nothing stored, the launch lands on IntroActivity with its two buttons; once a
 * true boolean is stored under the key written in the second test, it lands on MainActivity with
 * the LED button and two switches. Both tests use assertShown, which requires each view to exist
 * and to be shown.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quavotro.flashlight.ui.activities.IntroActivity;
import quavotro.flashlight.ui.activities.MainActivity;

/** The app's start from the launcher intent, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunHandsOverToTheIntroWelcomePage() {
        // With nothing stored in this run's preferences, the launch resolves to IntroActivity.
        Activity screen = AppStart.launch(RuntimeEnvironment.getApplication());
        assertEquals(IntroActivity.class, screen.getClass());
        assertShown(screen, R.id.btn_lets_go);
        assertShown(screen, R.id.btn_intro_skip);
    }

    @Test
    public void laterRunsShowTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The only difference from the first test is this stored true value, and it moves the
        // launch to MainActivity; commit writes synchronously, so the value is in place before
        // launch runs.
        app.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putBoolean("zUr7pQjA3u", true).commit();
        Activity screen = AppStart.launch(app);
        assertEquals(MainActivity.class, screen.getClass());
        assertShown(screen, R.id.btn_main_led);
        assertShown(screen, R.id.switch_maintimer);
        assertShown(screen, R.id.switch_led_main);
    }

    private static void assertShown(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        // isShown is also false when any ancestor is hidden or the view is not attached, so a view
        // inside a hidden parent fails here even when it exists.
        assertTrue(view.isShown());
    }
}
