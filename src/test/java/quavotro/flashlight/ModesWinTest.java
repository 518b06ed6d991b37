/*
 * Opens the hub through ModesNav and checks that its image has grown to full scale with the
 * buttons shown. It then taps each mode button in turn and checks the class of the intent it
 * starts. Finally it checks that the close button finishes the hub.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavotro.flashlight.ui.activities.*;

@RunWith(RobolectricTestRunner.class)
public class ModesWinTest {

    @Test
    public void hubGrowsInAndEachButtonOpensItsScreen() {
        WinActivity win = ModesNav.openWin();
        assertEquals(1f, win.winImage.getScaleX(), 0f);
        assertEquals(View.VISIBLE, win.findViewById(R.id.ly_win_buttons).getVisibility());

        // buttons and screens are parallel arrays: entry i of one pairs with entry i of the other.
        int[] buttons = {R.id.btn_win_upgrade, R.id.btn_win_textshow, R.id.btn_win_screenlight,
                R.id.btn_win_nightlight, R.id.btn_win_sos, R.id.btn_win_disco, R.id.btn_win_flasher,
                R.id.btn_win_shake, R.id.btn_win_soundlight};
        Class<?>[] screens = {PurchaseActivity.class, TextShowActivity.class, ScreenLightActivity.class,
                NightLightActivity.class, SosActivity.class, DiscoLightActivity.class, FlasherActivity.class,
                ShakeLightActivity.class, SoundLightActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            win.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes each intent as it reads it, so every tap is checked
            // against its own start.
            assertEquals(screens[i].getName(),
                    shadowOf(win).getNextStartedActivity().getComponent().getClassName());
        }

        win.findViewById(R.id.btn_win_close).performClick();
        assertEquals(true, win.isFinishing());
    }
}
