/*
 * On any touch, hides the soft keyboard, collapses the more menu, its layout and the bottom bar,
 * shows the more button and hides the close button.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.selmerix.huying.msg.ChatActivity;

public final class TouchHideListener implements View.OnTouchListener {
	final ChatActivity activity;
	public TouchHideListener(ChatActivity instance) { activity = instance; }
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{

		ChatActivity.hideSoftKeyboardFor(activity);
		ChatActivity.getMoreMenu(activity).setVisibility(View.GONE);
		ChatActivity.getMoreButton(activity).setVisibility(View.VISIBLE);
		ChatActivity.getCloseMoreButton(activity).setVisibility(View.INVISIBLE);
		ChatActivity.getMoreLayout(activity).setVisibility(View.GONE);
		ChatActivity.getBottomBar(activity).setVisibility(View.GONE);
		// Returning false leaves the event unconsumed, so the touched view still handles it as
		// usual.
		return false;
	}
}
