/*
 * First intro screen: it checks the camera permission and then swaps itself for the preview
 * screen, or lets the user skip the intro. previewFragment is created once with this fragment, so
 * the same instance is shown whether the permission was already held or is granted through C.
 * replaceFragment performs the swap into intro_fragment_container with slide animations.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.u_2;

import settings.Flag;

import quavotro.flashlight.R;
import quavotro.flashlight.manager.ContextManager;

import java.util.Objects;

public class IntroWelcomeFragment extends q_2 {
    public static final int DEFAULT_STATE;
    public final IntroPreviewFragment previewFragment = new IntroPreviewFragment();
    public SharedPreferences.Editor prefsEditor;
    public final Flag guard = new Flag();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void C(int requestCode, String[] permissions, int[] grantResults) {
        // Camera permission granted: continue to the preview step
        if (requestCode == 110 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A denial, another request code or empty results leave the welcome screen in place.
            replaceFragment(this.previewFragment);
        }
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_intro1, viewGroup, false);
        View letsGoButton = inflate.findViewById(R.id.btn_lets_go);
        View skipButton = inflate.findViewById(R.id.btn_intro_skip);
        Context context = ContextManager.getAppContext();
        Objects.requireNonNull(this.guard);
        // Same private preferences file as the other intro screens. IntroActionClickListener uses
        // this editor when skipping.
        this.prefsEditor = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit();
        letsGoButton.setOnClickListener(new IntroActionClickListener(this, 0));
        skipButton.setOnClickListener(new IntroActionClickListener(this, 1));
        return inflate;
    }

    public final void replaceFragment(q_2 target) {
        // Does nothing when j() returns null.
        u_2 activity = j();
        if (activity != null) {
            l0_2 fragmentManager = activity.n();
            fragmentManager.getClass();
            a_2 transaction = new a_2(fragmentManager);
            // Enter and exit use the platform slide-in-left and slide-out-right animations.
            transaction.b = android.R.anim.slide_in_left;
            transaction.c = android.R.anim.slide_out_right;
            transaction.d = 0;
            transaction.e = 0;
            transaction.e(R.id.intro_fragment_container, target, null, 2);
            // If transaction.h is false, the transaction is not committed and an
            // IllegalStateException is thrown instead.
            if (transaction.h) {
                transaction.g = true;
                transaction.i = null;
                transaction.d(false);
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }
}
