/*
 * Static helpers that slide a view by its own height with the view animator while fading it. Every
 * show or hide cancels the running animation first, and the public names only pick the direction.
 */
package layouts;

import android.view.View;

/**
 * Show/hide helper for the auto-hiding controls of the disco, night-light and text screens: a
 * settings panel at the bottom and the toolbar at the top. R8 merged it with two unused holders,
 * so kinds 10 and 11 are only ever stored in a field; kind 12 is the helper, whose methods are
 * static.
 */
public final class BitmapCache {

    /** Slide and fade time of one show or hide, in ms. */
    public static final long DURATION = 300L;

    public final int kind;

    public BitmapCache(int kind) {
        this.kind = kind;
    }

    /** Slides the bottom panel up into view. */
    public static void showLayout(View view) {
        show(view);
    }

    /** Slides the toolbar down into view. */
    public static void showToolbar(View view) {
        show(view);
    }

    /** Slides the bottom panel out below its place. */
    public static void hideLayout(View view) {
        hide(view, 1);
    }

    /** Slides the toolbar out above its place. */
    public static void hideToolbar(View view) {
        hide(view, -1);
    }

    /** Stops a running slide of the bottom panel, before the screen goes away. */
    public static void clearLayout(View view) {
        view.animate().cancel();
    }

    /** Stops a running slide of the toolbar, before the screen goes away. */
    public static void clearToolbar(View view) {
        view.animate().cancel();
    }

    // The view is VISIBLE at once, so callers that test the visibility see it shown.
    private static void show(View view) {
        // Cancelling skips a pending hide's end action, so a show that interrupts a hide is not
        // turned INVISIBLE afterwards.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // Going back to translation 0 and alpha 1 undoes an earlier hide, wherever it was
        // cancelled.
        view.animate().translationY(0f).alpha(1f).setDuration(DURATION);
    }

    // The view stays VISIBLE until the slide ends, then turns INVISIBLE so its space is kept.
    // direction is 1 for down and -1 for up.
    private static void hide(final View view, int direction) {
        view.animate().cancel();
        // A 120 px panel hidden downward moves to translationY 120, and a toolbar hidden upward
        // moves to -120; a view not yet laid out has height 0 and only fades.
        view.animate().translationY(direction * view.getHeight()).alpha(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }
}
