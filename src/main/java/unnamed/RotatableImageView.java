/*
 * ImageView that draws its image rotated by a stored whole-degree angle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public final class RotatableImageView extends ImageView {
    private int angle;

    public RotatableImageView(Context context) {
        super(context);
    }

    public final void setAngle(int angle) {
        this.angle = angle;
        // invalidate schedules a redraw so the new angle is used by the next onDraw.
        this.invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // rotate around the view's centre before drawing the image
        canvas.rotate(this.angle, this.getWidth() / 2, this.getHeight() / 2);
        // The pivot uses integer halves, so a 101-pixel-wide view pivots at x 50; the rotation
        // must be applied to the canvas before super.onDraw to affect the image.
        super.onDraw(canvas);
    }
}
