// Stand-in for Material's MaterialShapeDrawable: fills its bounds with one paint; subclasses change
// how the shape is drawn through drawShape.
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.textinput.CutoutShapeState;

public abstract class ShapeDrawableBase extends Drawable {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // The state is kept by the subclass, which reads its cutout bounds.
    public ShapeDrawableBase(CutoutShapeState state) {
    }

    /**
     * Fills the plain bounds rectangle, with no corners, stroke or shadow, unlike
     * MaterialShapeDrawable, which draws its shape path.
     */
    public void drawShape(Canvas canvas) {
        canvas.drawRect(new RectF(getBounds()), this.fillPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
