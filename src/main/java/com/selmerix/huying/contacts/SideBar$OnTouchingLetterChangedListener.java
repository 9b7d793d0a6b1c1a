/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.contacts;

/**
 * Listener of SideBar, a file of its own like AlphaView$OnAlphaChangedListener: told the letter
 * under the finger each time it changes.
 */
public interface SideBar$OnTouchingLetterChangedListener {
	public void onTouchingLetterChanged(String s);
}
