/*
 * Calls finish on the MultiplayerListActivity it holds whenever the watched view is clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.msg.MultiplayerListActivity;

public final class FinishClickListener3 implements View.OnClickListener {
	final MultiplayerListActivity activity;

	public FinishClickListener3(MultiplayerListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
