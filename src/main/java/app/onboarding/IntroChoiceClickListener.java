/*
 * Handles the Yes and No buttons shown under each lighting method on the preview screen. Yes keeps
 * the current method: it stores the fragment's step and the shared boolean key, switches the light
 * off and opens MainActivity. No releases the current camera use. It then either schedules the
 * next method with DelayedStepRunnable or, when none is left, slides in IntroFinalFragment.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.u_2;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.MainActivity;

import java.util.Objects;

public final class IntroChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final IntroPreviewFragment fragment;

    public IntroChoiceClickListener(IntroPreviewFragment introPreviewFragment, int action) {
        this.action = action;
        this.fragment = introPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        IntroFinalFragment nextFragment;
        IntroPreviewFragment previewFragment = this.fragment;
        switch (action) {
            case 0:
                Objects.requireNonNull(previewFragment.guard);
                // The integer saved is the step of the method the user accepted, 1 to 4. Both
                // values are written by the single apply call below.
                previewFragment.prefsEditor.putInt("5I69UsLBnp", previewFragment.step);
                previewFragment.prefsEditor.putBoolean("zUr7pQjA3u", true);
                previewFragment.prefsEditor.apply();
                previewFragment.torch.turnOff();
                // cameraController exists only on Lollipop and later, so it is released only
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    previewFragment.cameraController.release();
                }
                previewFragment.O(new Intent(previewFragment.m(), MainActivity.class));
                Activity activity = previewFragment.j();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                // Releasing first frees the torch and camera before the delayed step starts the
                // next method.
                previewFragment.resetCamera();
                // The current method did not work: try the next one, or finish the intro
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Lollipop and later walk steps 1, 2, 3, 4. For example, from step 2 the
                    // posted action 1 leads to step 3, and a No at step 4 goes on to
                    // IntroFinalFragment.
                    int currentStep = previewFragment.step;
                    if (currentStep == 1) {
                        previewFragment.mainHandler.postDelayed(new DelayedStepRunnable(previewFragment, 0), 500);
                        return;
                    } else if (currentStep == 2) {
                        previewFragment.mainHandler.postDelayed(new DelayedStepRunnable(previewFragment, 1), 500);
                        return;
                    } else if (currentStep == 3) {
                        previewFragment.mainHandler.postDelayed(new DelayedStepRunnable(previewFragment, 2), 500);
                        return;
                    } else {
                        nextFragment = new IntroFinalFragment();
                    }
                } else if (previewFragment.step == 1) {
                    // Older versions skip the CameraController methods. Action 3 reaches
                    // DelayedStepRunnable's default case and sets step 3, so the next No ends at
                    // IntroFinalFragment.
                    previewFragment.mainHandler.postDelayed(new DelayedStepRunnable(previewFragment, 3), 500);
                    return;
                } else {
                    nextFragment = new IntroFinalFragment();
                }
                // Same transaction setup as IntroWelcomeFragment.replaceFragment. When j() returns
                // null nothing is shown.
                u_2 hostActivity = previewFragment.j();
                if (hostActivity != null) {
                    l0_2 fragmentManager = hostActivity.n();
                    fragmentManager.getClass();
                    a_2 transaction = new a_2(fragmentManager);
                    transaction.b = android.R.anim.slide_in_left;
                    transaction.c = android.R.anim.slide_out_right;
                    transaction.d = 0;
                    transaction.e = 0;
                    transaction.e(R.id.intro_fragment_container, nextFragment, null, 2);
                    if (transaction.h) {
                        transaction.g = true;
                        transaction.i = null;
                        transaction.d(false);
                        return;
                    }
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                return;
        }
    }
}
