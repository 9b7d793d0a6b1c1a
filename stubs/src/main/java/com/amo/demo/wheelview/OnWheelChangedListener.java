/* Stub of the wheel picker com.amo.demo.wheelview, written from its callers: told when a wheel's current item changes (WheelView.addChangingListener). */
package com.amo.demo.wheelview;

public interface OnWheelChangedListener {
	// oldValue and newValue are item indexes
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
