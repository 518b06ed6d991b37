// Stand-in for Material's CutoutDrawable state: cutoutBounds is the area cut out of the shape.
package app.textinput;

import android.graphics.RectF;

public class CutoutShapeState {
    public final RectF cutoutBounds;

    public CutoutShapeState() {
        this.cutoutBounds = new RectF();
    }

    public CutoutShapeState(CutoutShapeState other) {
        this.cutoutBounds = new RectF(other.cutoutBounds);
    }
}
