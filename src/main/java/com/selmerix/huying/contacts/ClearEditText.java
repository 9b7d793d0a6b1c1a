/*
 * Provides an EditText that shows a clear icon on its right edge while it holds text, and empties
 * its text when that icon is tapped. The constructor takes the right compound drawable, or
 * ico_clear if there is none, sizes it, hides it, and registers the view as its own focus and text
 * listener. Focus changes and edits then show or hide the icon, and onTouchEvent clears only while
 * the icon is present. setShakeAnimation attaches a short horizontal shake.
 */
package com.selmerix.huying.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.selmerix.huying.R;

/*
 * 带清空按钮的编辑框
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener,TextWatcher {
	 private Drawable clearIcon;

	public ClearEditText(Context context) {
		// The shorter constructors chain down to the three-argument one, so every path sets up the
		// icon and both listeners.
		this(context,null);
	}
	public ClearEditText(Context context, AttributeSet attrs){
		this(context,attrs,android.R.attr.editTextStyle);
	}
	public ClearEditText(Context context, AttributeSet attrs, int defStyle){
		super(context,attrs,defStyle);
		// Index 2 of getCompoundDrawables is the right-hand drawable, in left, top, right, bottom
		// order.
		clearIcon=getCompoundDrawables()[2];
		if(clearIcon==null){
			clearIcon=getResources().getDrawable(R.drawable.ico_clear);
		}
		// setCompoundDrawables uses a drawable's existing bounds, so they must be set here or the
		// icon would draw with empty bounds.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		// A view holds one focus listener, so setting another from outside replaces this one and
		// the icon no longer follows focus.
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}
	@Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the drawable currently shown, so taps do nothing while the icon is hidden.
        if (getCompoundDrawables()[2] != null) {

            // The tap counts only strictly inside the icon's horizontal band; for example, width
            // 300, right padding 10 and icon width 40 give x between 250 and 290.
            boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            // Text is cleared on finger release only, and the event is still passed to the base
            // class afterwards.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (touchable) {
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }
	@Override
	/*
	 * 焦点监听
	 */
	public void onFocusChange(View  v, boolean hasFocus) {
		  if (hasFocus) {
	            setClearIconVisible(getText().length() > 0);
	        } else {
	            setClearIconVisible(false);
	        }
	}
	/*
	 * 清空设置
	 */
	protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		 // Runs on every edit regardless of focus, so text set while unfocused also shows the
		 // icon.
		 setClearIconVisible(s.length() > 0);
		
	}
	@Override
	public void afterTextChanged(Editable s) {
		
	}
	/*
	 * 晃动动画 
	 */
	public void setShakeAnimation(){
		this.setAnimation(shakeAnimation(5));
		
	}
	public static Animation shakeAnimation(int counts){
		// Moves 10 pixels along x; CycleInterpolator(counts) repeats the motion counts times over
		// the 1000 ms, so 5 gives a 200 ms cycle.
		Animation translateAnimation= new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}
	
}
