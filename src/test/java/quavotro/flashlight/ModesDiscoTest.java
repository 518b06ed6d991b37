/*
 * Checks DiscoLightActivity, opened through ModesNav. The speed bar's progress is saved to the
 * app's prefs. The layout's background cycles through six colours at a rate set by that progress.
 * The toolbar and speed controls hide on their own and come back when the layout is tapped.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.DiscoLightActivity;

@RunWith(RobolectricTestRunner.class)
public class ModesDiscoTest {

    static int colour(View layout) {
        return ((ColorDrawable) layout.getBackground()).getColor();
    }

    @Test
    public void coloursCycleAtTheBarsSpeedAndControlsHideThenShowOnTap() {
        DiscoLightActivity disco = ModesNav.open(R.id.btn_win_disco, DiscoLightActivity.class);
        View layout = disco.findViewById(R.id.discolightlayout);
        // With progress 4, the (4 + 1) * 10 rule gives 50 ms per colour.
        disco.speedSeekBar.setProgress(4);
        assertEquals(4, ModesNav.app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).getInt("yjSSeGCQtL", -1));

        // Find a colour change, then each colour lasts (4 + 1) * 10 ms, in the wheel's order.
        ModesNav.idle(1);
        int start = colour(layout);
        while (colour(layout) == start) ModesNav.idle(1);
        int[] wheel = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
        int at = -1;
        // at is the wheel index of the colour just switched to.
        for (int i = 0; i < wheel.length; i++) if (wheel[i] == colour(layout)) at = i;
        // Seven steps go through all six colours and wrap once; for example, from at = 5
        // (magenta), step 1 expects magenta at 49 ms and red at 50.
        for (int i = 1; i <= 7; i++) {
            ModesNav.idle(49);
            assertEquals(wheel[(at + i - 1) % wheel.length], colour(layout));
            // The extra millisecond completes the 50 ms, so the next colour must now be showing.
            ModesNav.idle(1);
            assertEquals(wheel[(at + i) % wheel.length], colour(layout));
        }

        // The controls hide about 3 s after they showed; a tap brings them back.
        ModesNav.idle(3500);
        assertNotEquals(View.VISIBLE, disco.toolbar.getVisibility());
        assertNotEquals(View.VISIBLE, disco.speedLayout.getVisibility());
        layout.performClick();
        assertEquals(View.VISIBLE, disco.toolbar.getVisibility());
        assertEquals(View.VISIBLE, disco.speedLayout.getVisibility());
    }
}
