/* Stub of the wheel picker com.amo.demo.wheelview, written from its callers: the numbers min..max as a wheel's items. */
package com.amo.demo.wheelview;

public class NumericWheelAdapter {
	private int mMin;
	private int mMax;
	// String.format pattern of an item, e.g. "%02d"; null for plain numbers
	private String mFormat;

	public NumericWheelAdapter(int min, int max) {
		this(min, max, null);
	}

	public NumericWheelAdapter(int min, int max, String format) {
		mMin = min;
		mMax = max;
		mFormat = format;
	}

	public int getItemsCount() {
		return mMax - mMin + 1;
	}

	// the text of item index (0 is min)
	public String getItem(int index) {
		int value = mMin + index;
		return mFormat != null ? String.format(mFormat, value) : Integer.toString(value);
	}
}
