// Stand-in for androidx.appcompat's ActionBar (R8 name y3.x_2; R8 also merged datatransport's
// Logging.getTag into it as w): every method has a plain default, so an action bar overrides only
// what it supports.
package y3;

import android.content.Context;
import android.view.KeyEvent;

public abstract class x_2 {
    // Log tag of a datatransport component: the component's own name.
    public static String w(String tag) {
        // Returns the tag unchanged, unlike datatransport's Logging.getTag, which puts a
        // TransportRuntime prefix in front of it.
        return tag;
    }

    // Display options.
    public int u() {
        return 0;
    }

    // Themed context.
    public Context y() {
        return null;
    }

    // Invalidate the options menu.
    public boolean D() {
        return false;
    }

    // On destroy.
    public void L() {
    }

    // Open the options menu.
    public boolean O() {
        return false;
    }

    // Show the up arrow.
    public void R(boolean enabled) {
    }

    // Configuration changed.
    public void K() {
    }

    // Show the home button.
    public void S() {
    }

    // Set the window title.
    public void U(CharSequence title) {
    }

    // Close the options menu.
    public boolean g() {
        return false;
    }

    // Menu shortcut key.
    public boolean M(int keyCode, KeyEvent event) {
        return false;
    }

    // Menu visibility changed.
    public void o(boolean visible) {
    }

    // Collapse an expanded action view.
    public boolean h() {
        return false;
    }

    // Default display home-as-up.
    public void Q(boolean enabled) {
    }

    // Show/hide animations.
    public void T(boolean enabled) {
    }

    // Key released.
    public boolean N(KeyEvent event) {
        return false;
    }
}
