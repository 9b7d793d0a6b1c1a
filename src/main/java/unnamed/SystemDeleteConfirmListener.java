/*
 * Positive button handler for the system message delete dialog: it sends a delete request for the
 * captured SystemResponse's id and then reloads the owning system list.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.SystemListView;
import com.selmerix.huying.type.SystemResponse;

import java.io.PrintStream;

final class SystemDeleteConfirmListener implements DialogInterface.OnClickListener {
	final SystemDeleteLongClickListener parent;
	private final SystemResponse response;

	SystemDeleteConfirmListener(SystemDeleteLongClickListener parent,
			SystemResponse response) {
		this.parent = parent;
		this.response = response;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		PrintStream out = System.out;
		String.valueOf(response.id);
		// The reply goes to the list view's messageCallBack, not to this listener.
		new Api(parent.listView.messageCallBack, SystemListView.getApp(parent.listView))
				.delFriendPush(response.id);
		// The refresh starts right after the delete request is issued instead of waiting for its
		// reply.
		parent.listView.refresh();
	}
}
