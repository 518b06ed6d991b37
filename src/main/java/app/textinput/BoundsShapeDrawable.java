/*
 * Keeps a rectangular cutout area in a shared CutoutShapeState and redraws only when that
 * rectangle actually changes; subclasses decide how the area is drawn.
 */
package app.textinput;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import shape.ShapeDrawableBase;

public abstract class BoundsShapeDrawable extends ShapeDrawableBase {
    public static final int DEFAULT_INSET;
    public CutoutShapeState shapeState;
    static {
        DEFAULT_INSET=0;
    }

    /**
     * All four edges are compared with the stored cutout first, so setting equal bounds triggers
     * no invalidateSelf and no redraw.
     */
    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.shapeState.cutoutBounds;
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public BoundsShapeDrawable(CutoutShapeState cutoutShapeState) {
        super(cutoutShapeState);
        this.shapeState = cutoutShapeState;
    }

    @Override
    public final Drawable mutate() {
        this.shapeState = new CutoutShapeState(this.shapeState);
        return this;
    }
}
