/*
 * When callback d fires, clears the holder's container and puts the view kept in holder.e into it
 * as its only child.
 */
package app.consent.form;

import androidx.emoji2.text.s_2;

public final class BannerAdListener extends o2.c_2 {
	public final s_2 holder;

	public BannerAdListener(s_2 holder) {
		this.holder = holder;
	}

	@Override
	public final void d() {
		holder.container.removeAllViews();
		holder.container.addView((o2.i_2) holder.e);
	}
}
