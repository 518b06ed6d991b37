/*
 * Shows the onboarding screen by putting an IntroWelcomeFragment into its container on first
 * creation only.
 */
package quavotro.flashlight.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.tasks.BaseActivity;

import quavotro.flashlight.R;

import app.onboarding.IntroWelcomeFragment;

public class IntroActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // A recreated screen keeps the page it restored.
        if (savedInstanceState != null) return;
        IntroWelcomeFragment welcomeFragment = new IntroWelcomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace, rather than add, so the container never ends up holding two pages.
        transaction.replace(R.id.intro_fragment_container, welcomeFragment, null);
        transaction.commit();
    }
}
