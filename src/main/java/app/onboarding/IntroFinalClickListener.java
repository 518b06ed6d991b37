/*
 * Handles the last intro screen's two buttons. Action 0 opens MainActivity, finishes the host
 * activity and stores true under the same boolean key the other intro exits write. Any other
 * action is the go-back button, which passes a k0_2 built with -1 and 0 to the fragment manager's
 * v.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.l0_2;

import quavotro.flashlight.ui.activities.MainActivity;

import java.util.Objects;

public final class IntroFinalClickListener implements View.OnClickListener {
    public final int action;
    public final IntroFinalFragment fragment;

    public IntroFinalClickListener(IntroFinalFragment introFinalFragment, int action) {
        this.action = action;
        this.fragment = introFinalFragment;
    }

    @Override
    public final void onClick(View view) {
        IntroFinalFragment introFinalFragment = this.fragment;
        switch (action) {
            case 0:
                introFinalFragment.getClass();
                introFinalFragment.O(new Intent(introFinalFragment.m(), MainActivity.class));
                Activity activity = introFinalFragment.j();
                if (activity != null) {
                    activity.finish();
                }
                // prefsEditor is assigned in IntroFinalFragment.x before the listeners are
                // attached, so it is non-null here.
                SharedPreferences.Editor editor = introFinalFragment.prefsEditor;
                Objects.requireNonNull(introFinalFragment.guard);
                editor.putBoolean("zUr7pQjA3u", true).apply();
                return;
            default:
                l0_2 fragmentManager = introFinalFragment.o();
                fragmentManager.v(new k0_2(fragmentManager, -1, 0), false);
                return;
        }
    }
}
