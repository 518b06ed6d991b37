package app.flashlight.listeners;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Draws a thin horizontal bar across the SeekBar.
 * <p>
 * The bar is centred vertically and ends {@code inset} pixels before the right edge.
 *
 */
public final class ThumbRectDrawable extends Drawable {

	public final AppCompatSeekBar seekBar;
	public final Paint paint;
	public final int inset;

	/**
	 * Creates a new bar drawable.
	 *
	 * @param seekBar  View to obtain dimensions from
	 * @param inset    Inset from the right edge
	 * @param paint    Paint used for drawing the bar
	 */
	public ThumbRectDrawable(AppCompatSeekBar seekBar, int inset, Paint paint) {
		this.seekBar = seekBar;
		this.inset = inset;
		this.paint = paint;
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		float left = 0;
		// Bar half-height is width/250 + 1 px, with integer division throughout. Example: a
		// 1000x100 seek bar gives 4 + 1 = 5, so top 45, bottom 55, a 10 px bar. The +1 keeps the
		// bar at least 2 px tall when the width is under 250.
		float top = seekBar.getHeight() / 2 - (seekBar.getWidth() / 250 + 1);
		float right = seekBar.getWidth() - inset;
		float bottom = seekBar.getHeight() / 2 + (seekBar.getWidth() / 250 + 1);
		canvas.drawRect(left, top, right, bottom, paint);
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
	}

	@Override
	@SuppressWarnings("deprecation")
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}
}
