/*
 * Builds, sizes and loads one o2.i_2 view the first time the observed layout pass runs. It creates
 * the view in the holder's activity, keeps it in holder.e and gives it the ad unit id from
 * holder.g. It then works out a width in density-independent pixels and a height held between 50
 * and a screen-based cap. Finally it attaches a BannerAdListener, which later moves holder.e into
 * holder.container, and sends the request.
 */
package app.consent.form;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import androidx.emoji2.text.s_2;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final s_2 holder;

	public BannerLayoutListener(s_2 holder) {
		this.holder = holder;
	}

	@Override
	public final void onGlobalLayout() {
		// Layout callbacks can fire many times, and the flag is set before any work, so every
		// later pass does nothing.
		if (!holder.c) {
			holder.c = true;

			Activity activity = holder.activity;

			o2.k_2 adView = new o2.i_2(activity);
			holder.e = adView;
			adView.setAdUnitId((String) holder.g);

			o2.g_2 size;

			Context context = activity;
			int maxAdWidth;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
				float w = holder.container.getWidth();
				// A container that has not been laid out yet reports width 0, so the full window
				// width is used instead, e.g. 1080 px at density 2.75 gives 392.
				if (w == 0) {
					w = bounds.width();
				}
				maxAdWidth = (int) (w / context.getResources().getDisplayMetrics().density);
			} else {
				DisplayMetrics adDisplayMetrics = new DisplayMetrics();
				Display display = activity.getWindowManager().getDefaultDisplay();
				display.getMetrics(adDisplayMetrics);
				maxAdWidth = (int) (adDisplayMetrics.widthPixels / adDisplayMetrics.density);
			}

			int windowHeight = -1;
			Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
			if (resources != null) {
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				if (displayMetrics != null) {
					if (resources.getConfiguration() != null) {
						windowHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
					}
				}
			}
			// -1 means no usable display metrics were found, so the fixed size o2.g_2.m is used
			// and no height is computed.
			if (windowHeight == -1) {
				size = o2.g_2.m;
			} else {
				// The cap is the smaller of 90 and 15% of the window height, e.g. a window 800
				// tall gives round(120), which is capped to 90.
				int maxHeight = Math.min(90, Math.round(windowHeight * 0.15f));
				int scaledHeight;
				// Width bands choose the height: 392 falls below 432, so it gets round(392 / 320 *
				// 50) = 61, and 700 gets round(700 / 728 * 90) = 87.
				if (maxAdWidth > 655) {
					scaledHeight = Math.round(maxAdWidth / 728.0f * 90.0f);
				} else {
					if (maxAdWidth > 632) {
						scaledHeight = 81;
					} else {
						if (maxAdWidth > 526) {
							scaledHeight = Math.round(maxAdWidth / 468.0f * 60.0f);
						} else {
							if (maxAdWidth > 432) {
								scaledHeight = 68;
							} else {
								scaledHeight = Math.round(maxAdWidth / 320.0f * 50.0f);
							}
						}
					}
				}
				// Clamps the height to the cap, then raises it to at least 50, so 61 stays 61.
				int adHeight = Math.max(Math.min(scaledHeight, maxHeight), 50);
				size = new o2.g_2(maxAdWidth, adHeight);
			}

			size.d = true;
			((o2.i_2) holder.e).setAdSize(size);

			i5.g_2 requestBuilder = new i5.g_2(10);
			o2.f_2 request = new o2.f_2(requestBuilder);

			((o2.i_2) holder.e).setAdListener(new BannerAdListener(holder));
			((o2.i_2) holder.e).b(request);
		}
	}
}
