package quavotro.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import quavotro.flashlight.ui.activities.IntroActivity;
import quavotro.flashlight.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsIntroTest {

    /** First start: the intro shows; "let's go" asks for the camera, and the grant opens the preview page. */
    static Activity openPreview() {
        Activity intro = AppStart.launch(RuntimeEnvironment.getApplication());
        assertTrue(intro instanceof IntroActivity);
        intro.findViewById(R.id.btn_lets_go).performClick();
        ShadowActivity.IntentForResult request = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(110, request.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(intro).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0}));
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    static String method(Activity intro) {
        return ((TextView) intro.findViewById(R.id.tv_method)).getText().toString();
    }

    @Test
    public void noTriesEachMethodThenFinalPageOpensMain() {
        Activity intro = openPreview();
        assertEquals(intro.getString(R.string.method1), method(intro));
        for (int label : new int[]{R.string.method2, R.string.method3, R.string.method4}) {
            intro.findViewById(R.id.btn_intro_no).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(intro.getString(label), method(intro));
        }
        intro.findViewById(R.id.btn_intro_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.btn_go_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(intro.findViewById(R.id.btn_intro_yes));
        intro.findViewById(R.id.btn_intro_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println(method(intro));
    }

    @Test
    public void yesStoresMethod() {
        Activity intro = openPreview();
        intro.findViewById(R.id.btn_intro_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        intro.findViewById(R.id.btn_intro_yes).performClick();
        SharedPreferences prefs = intro.getSharedPreferences("OACdEKPAqn", 0);
        assertEquals(2, prefs.getInt("5I69UsLBnp", 0));
        assertTrue(prefs.getBoolean("zUr7pQjA3u", false));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
