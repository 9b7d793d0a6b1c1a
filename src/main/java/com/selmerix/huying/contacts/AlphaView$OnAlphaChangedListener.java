/*
 * Callback that AlphaView calls with the entry and its index when a touch lands on a new band.
 */
package com.selmerix.huying.contacts;

public interface AlphaView$OnAlphaChangedListener {
	public void OnAlphaChanged(final String s, final int index);
}
