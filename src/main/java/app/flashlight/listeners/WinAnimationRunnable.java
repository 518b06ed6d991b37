package app.flashlight.listeners;

import quavotro.flashlight.ui.activities.WinActivity;

/**
 * Handles the sequence of animations shown on the Win screen.
 *
 * <p>Mode 0 animates the Win image to full size and opacity and then runs
 * this class again in mode 1, which completes the Win screen.
 *
 */
public final class WinAnimationRunnable implements Runnable {

	public final WinActivity activity;
	public final int mode;

	public WinAnimationRunnable(WinActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
				// One-second grow-and-fade-in. onWinComplete runs only from the end action, so a
				// cancelled animation never completes the Win screen.
				activity.winImage.animate()
						.scaleX(1f)
						.scaleY(1f)
						.alpha(1f)
						.setDuration(1_000)
						.withEndAction(new WinAnimationRunnable(activity, 1));
				break;
			default:
				activity.onWinComplete();
		}
	}
}
