/*
 * Handles the two buttons of the welcome screen. Action 0 moves on to the preview step, asking for
 * the camera permission first when it is not yet held. Any other action skips the intro: it opens
 * MainActivity, finishes the host activity and stores true under the boolean key that the other
 * intro exits also write.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.l0_2;

import app.compat.PermissionChecker;

import quavotro.flashlight.ui.activities.MainActivity;

import java.util.Objects;

public final class IntroActionClickListener implements View.OnClickListener {
    public final int action;
    public final IntroWelcomeFragment fragment;

    public IntroActionClickListener(IntroWelcomeFragment introWelcomeFragment, int action) {
        this.action = action;
        this.fragment = introWelcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean granted = true;
        IntroWelcomeFragment introWelcomeFragment = this.fragment;
        switch (action) {
            case 0:
                // With the permission already held, the preview fragment is shown at once.
                // Otherwise it appears only after IntroWelcomeFragment.C sees the grant.
                if (PermissionChecker.checkSelfPermission(introWelcomeFragment.K(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
                if (granted) {
                    introWelcomeFragment.replaceFragment(introWelcomeFragment.previewFragment);
                    return;
                }
                String[] permissions = {"android.permission.CAMERA"};
                if (introWelcomeFragment.u != null) {
                    l0_2 fragmentManager = introWelcomeFragment.o();
                    // When fragmentManager.y is null no request is made and the click has no
                    // effect.
                    if (fragmentManager.y != null) {
                        // 110 is the request code handled in IntroWelcomeFragment.C
                        i0_2 launchInfo = new i0_2(introWelcomeFragment.g, 110);
                        fragmentManager.z.addLast(launchInfo);
                        fragmentManager.y.q(permissions);
                        return;
                    }
                    fragmentManager.q.getClass();
                    return;
                }
                throw new IllegalStateException("Fragment " + introWelcomeFragment + " not attached to Activity");
            default:
                introWelcomeFragment.getClass();
                introWelcomeFragment.O(new Intent(introWelcomeFragment.m(), MainActivity.class));
                Activity activity = introWelcomeFragment.j();
                if (activity != null) {
                    activity.finish();
                }
                // IntroChoiceClickListener and IntroFinalClickListener write this same boolean key
                // when they leave the intro. apply stores it without blocking the click.
                SharedPreferences.Editor editor = introWelcomeFragment.prefsEditor;
                Objects.requireNonNull(introWelcomeFragment.guard);
                editor.putBoolean("zUr7pQjA3u", true).apply();
                return;
        }
    }
}
