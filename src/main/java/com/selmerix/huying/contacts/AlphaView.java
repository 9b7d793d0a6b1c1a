/*
 * Index bar for jumping through a list by letter. The view's height is split into 28 equal bands
 * mapped to a blank, A to Z and #. A touch down or move reports a band to the listener only when
 * it differs from the last reported one, and lifting the finger clears the selection. The touched
 * flag picks the pressed or normal drawable, which onDraw stretches over the whole view.
 */
package com.selmerix.huying.contacts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.selmerix.huying.R;

public class AlphaView extends ImageView {

	private Drawable drawable;
	private String[] letters;
	private boolean touched = false;
	private AlphaView$OnAlphaChangedListener onAlphaChangedListener;
	/**
	 * -1 means nothing is selected, so the first band touched is always reported.
	 */
	private int selectedIndex = -1;
	
	public AlphaView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public AlphaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AlphaView(Context context) {
		super(context);
		init();
	}

	private void init() {
		touched = false;
		selectedIndex = -1;
		
		setImageResource(R.drawable.current_side_normal);
		drawable = this.getDrawable();

		// " ", then A-Z, then "#"
		letters = new String[28];
		letters[0] = " ";
		letters[27] = "#";		
		
		for (int i = 0; i < 26; i++) {
			// 65 is the character code of A, so i = 0 puts A at index 1 and i = 25 puts Z at index
			// 26.
			letters[i+1] = String.valueOf((char) (65 + i));
		}
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The drawable is swapped on every draw, so invalidate() after a touch change is what
		// switches between the pressed and normal images.
		if (touched) {
			
			setImageResource(R.drawable.current_side_pressed);
			drawable = this.getDrawable();
			drawable.setBounds(0, 0, getWidth(), getHeight());
		} else {
			setImageResource(R.drawable.current_side_normal);
			drawable = this.getDrawable();
			drawable.setBounds(0, 0, getWidth(), getHeight());
		}

		canvas.save();
	
		drawable.draw(canvas);
		canvas.restore();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final float y = event.getY();
		final int oldSelectedIndex = selectedIndex;
		
		// With height 560 and y 150, 150 / 560 * 28 = 7.5, truncated to 7, which is G. The cast
		// truncates toward zero, so a touch slightly above the top still yields 0. A y at or past
		// the bottom yields 28 or more and is ignored below.
		final int newSelectedIndex = (int) (y / getHeight() * 28);
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touched = true;
			// selectedIndex changes only when a report is made, so an out-of-range touch keeps the
			// previous selection.
			if (oldSelectedIndex != newSelectedIndex && onAlphaChangedListener != null) {
				if (newSelectedIndex >= 0 && newSelectedIndex < letters.length) {

					onAlphaChangedListener.OnAlphaChanged(letters[newSelectedIndex], newSelectedIndex);
					selectedIndex = newSelectedIndex;
				}
			}
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:

			if (oldSelectedIndex != newSelectedIndex && onAlphaChangedListener != null) {
				if (newSelectedIndex >= 0 && newSelectedIndex < letters.length) {
					onAlphaChangedListener.OnAlphaChanged(letters[newSelectedIndex], newSelectedIndex);
					selectedIndex = newSelectedIndex;
				}
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touched = false;
			// Resetting to -1 lets the next touch report the same letter again.
			selectedIndex = -1;			
			invalidate();
			break;
		}
		// Returning true claims every event, so move and up events keep arriving after the down.
		return true;
	}

	public void setOnAlphaChangedListener(AlphaView$OnAlphaChangedListener listener) {
		this.onAlphaChangedListener = listener;
	}

}
