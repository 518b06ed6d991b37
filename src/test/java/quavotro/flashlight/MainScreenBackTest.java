/*
 * Starts fresh MainActivity sessions, presses back once in each, and records whether the screen
 * left at once, showed a RateDialog, or showed an AccessibilityPromptDialog. Because the choice is
 * random, the loop runs up to 200 sessions until all three outcomes have appeared, then requires
 * all three. After a prompt, a second back must finish the activity, which is how the test checks
 * for at most one prompt per session.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertTrue;
import static quavotro.flashlight.MainScreenRig.*;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dialog.AccessibilityPromptDialog;
import dialog.RateDialog;
import quavotro.flashlight.ui.activities.MainActivity;

/**
 * Back with the panel closed shows at most one prompt a session (the review request, which
 * falls back to RateDialog while Play grants no review, or the donate dialog), otherwise it leaves.
 * The prompt is picked at random, so sessions repeat until each outcome was seen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenBackTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void atMostOnePromptThenLeave() {
        device(1, true);
        boolean rate = false, donate = false, left = false;
        for (int i = 0; i < 200 && !(rate && donate && left); i++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            // The latest dialog from before back is kept so that a new prompt can be told apart
            // from any dialog already shown.
            Dialog before = ShadowDialog.getLatestDialog();
            activity.onBackPressed();
            idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (activity.isFinishing()) {
                left = true;
                continue;
            }
            rate |= shown != before && shown instanceof RateDialog && shown.isShowing();
            donate |= shown != before && shown instanceof AccessibilityPromptDialog && shown.isShowing();
            // Dismissing the prompt before the second back makes the finish come from the back
            // handler, not from the dialog.
            shown.dismiss();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
        assertTrue(rate && donate && left);
    }
}
