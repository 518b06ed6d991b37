/*
 * Routes touch events for the dropdown end icon and several full-screen light activities through
 * one listener, with the kind code choosing the branch and the target cast to the matching type.
 * The dropdown, disco and night-light branches return false, so the touch still reaches the view's
 * normal handling, such as clicks. The screen flasher and SOS screen branches return true,
 * consuming the touch and finishing their activity.
 */
package app.textinput;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.NightLightScreenActivity;
import quavotro.flashlight.ui.activities.ScreenFlasherActivity;
import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.SosScreenActivity;

import layouts.BitmapCache;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) obj;
                dropdownEndIconDelegate.getClass();
                // If the last up was over 300 ms ago or the clock went
                // backwards, popupShown is reset first; ups at 1000 and 1200 ms give 200, so it is
                // kept.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Example: a lastTouchTime of 1000 and a current time of 1500 give 500, which
                    // is over 300, so popupShown is cleared before showDropdown; lastTouchTime is
                    // then set to the current time.
                    long sinceLastUp = System.currentTimeMillis() - dropdownEndIconDelegate.lastTouchTime;
                    if ((sinceLastUp >= 0 && sinceLastUp <= 300 ? 0 : 1) != 0) {
                        dropdownEndIconDelegate.popupShown = false;
                    }
                    dropdownEndIconDelegate.showDropdown();
                    // popupShown is set after showDropdown returns, so showDropdown sees the value
                    // from before this touch.
                    dropdownEndIconDelegate.popupShown = true;
                    dropdownEndIconDelegate.lastTouchTime = System.currentTimeMillis();
                    return false;
                }
                return false;
            case 1:
                DiscoLightActivity discoLightActivity = (DiscoLightActivity) obj;
                discoLightActivity.getClass();
                // ACTION_DOWN marks a press. On up, the speed controls are hidden
                // only if isVisible is set.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // isRunning marks a finger as down; moves and other actions leave it
                    // unchanged.
                    discoLightActivity.isRunning = true;
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    discoLightActivity.isRunning = false;
                    if (discoLightActivity.isVisible) {
                        // On up with isVisible set, counter resets, pending uiHandler work is
                        // dropped, and the speed layout and toolbar hide; isVisible is then
                        // cleared, so the next up does nothing.
                        discoLightActivity.counter = 0;
                        discoLightActivity.uiHandler.removeCallbacksAndMessages(null);
                        LinearLayout linearLayout = discoLightActivity.speedLayout;
                        discoLightActivity.layoutHelper.getClass();
                        BitmapCache.hideLayout(linearLayout);
                        BitmapCache.hideToolbar(discoLightActivity.toolbar);
                        discoLightActivity.isVisible = false;
                        return false;
                    }
                    return false;
                }
            case 2:
                NightLightScreenActivity nightLightScreenActivity = (NightLightScreenActivity) obj;
                nightLightScreenActivity.getClass();
                // Same down/up pattern, hiding the brightness controls only while hidePending is
                // set.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // touching records whether a finger is down: it is set on down and cleared on
                    // up.
                    nightLightScreenActivity.touching = true;
                    return false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    nightLightScreenActivity.touching = false;
                    if (nightLightScreenActivity.hidePending) {
                        // hidePending is used up by one hide: it is cleared afterwards, so later
                        // ups leave the controls as they are until it is set again.
                        nightLightScreenActivity.idleTicks = 0;
                        nightLightScreenActivity.uiHandler.removeCallbacksAndMessages(null);
                        LinearLayout linearLayout2 = nightLightScreenActivity.brightnessLayout;
                        nightLightScreenActivity.brightnessHelper.getClass();
                        BitmapCache.hideLayout(linearLayout2);
                        BitmapCache.hideToolbar(nightLightScreenActivity.toolbar);
                        nightLightScreenActivity.hidePending = false;
                        return false;
                    }
                    return false;
                }
            case 3:
                ScreenFlasherActivity screenFlasherActivity = (ScreenFlasherActivity) obj;
                // Any touch action, not just up, drops pending handler work and closes the
                // flasher.
                screenFlasherActivity.handler.removeCallbacksAndMessages(null);
                screenFlasherActivity.finish();
                return true;
            default:
                SosScreenActivity sosScreenActivity = (SosScreenActivity) obj;
                // Before the activity closes, the handler queue is emptied, the static
                // SosActivity.sosStatus is reset to 0, the morse text is dropped and the flash is
                // turned off, so a touch stops the signal.
                sosScreenActivity.handler.removeCallbacksAndMessages(null);
                SosActivity.sosStatus = 0;
                sosScreenActivity.morseCode = null;
                sosScreenActivity.flashController.turnOff();
                sosScreenActivity.finish();
                return true;
        }
    }

    /**
     * Stores the branch code and its target; the target's type must match the kind, or onTouch
     * throws ClassCastException.
     */
    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
