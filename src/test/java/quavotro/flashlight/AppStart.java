/*
 * Robolectric test built from three static helpers that chain together. launch takes the launcher
 * intent, start creates and resumes each screen in turn, and visibleTexts walks the final screen's
 * decor view. The intro flag is written before launch so that the first screen already sees it.
 */
package quavotro.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the manifest's launcher activity from its launcher intent,
 * follows the hand-over to the next screen while the first one finishes, and prints the screen
 * that shows with its visible texts. -Dintro.done=true marks the intro as done first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a JVM system property, so the flag comes from the -D option,
        // not from the environment.
        if (Boolean.getBoolean("intro.done")) {
            // commit writes synchronously, so the value is stored before the first screen is
            // created.
            app.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putBoolean("zUr7pQjA3u", true).commit();
        }
        Activity screen = launch(app);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /** Starts the launcher activity and returns the screen left showing. */
    public static Activity launch(Application app) {
        // The intent must name a class in its component, since start reads getComponent.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        Intent next;
        // The loop stops at the first screen that stays open, or at one that finishes without
        // starting another, and that screen is returned.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start, post-create, resume and visibility, so hand-offs made in
            // onCreate have already happened.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views (buttons included), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped, and buttons count because Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in index order, which gives the layout order.
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }
}
