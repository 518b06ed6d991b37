/*
 * Draws the shape with the cutout rectangle left unpainted, or draws the full shape when no cutout
 * is set.
 */
package app.textinput;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipCutoutDrawable extends BoundsShapeDrawable {
    public ClipCutoutDrawable(CutoutShapeState cutoutShapeState) {
        super(cutoutShapeState);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (this.shapeState.cutoutBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore bracket the clip so it does not affect later drawing; API 26 and above
        // use clipOutRect, older versions use clipRect with DIFFERENCE.
        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(this.shapeState.cutoutBounds);
        } else {
            canvas.clipRect(this.shapeState.cutoutBounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }
}
