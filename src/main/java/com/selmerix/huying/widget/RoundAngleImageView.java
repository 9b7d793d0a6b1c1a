/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners (the avatar of the "my" tab); the corner radii are
 * set with setxRadius and setyRadius, in pixels.
 */
public class RoundAngleImageView extends ImageView {

	private float xRadius = 0;
	private float yRadius = 0;
	private final Path clip = new Path();
	private final RectF bounds = new RectF();

	public RoundAngleImageView(Context context) {
		super(context);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setxRadius(float xRadius) {
		this.xRadius = xRadius;
		invalidate();
	}

	public void setyRadius(float yRadius) {
		this.yRadius = yRadius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (xRadius > 0 && yRadius > 0) {
			clip.reset();
			bounds.set(0, 0, getWidth(), getHeight());
			clip.addRoundRect(bounds, xRadius, yRadius, Path.Direction.CW);
			canvas.save();
			canvas.clipPath(clip);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
	}
}
