/*
 * Long-press handler for a system message row: it shows a confirm dialog asking whether to delete
 * the item, and links the confirm button to a delete listener that holds this row's
 * SystemResponse.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.list.SystemListView;
import com.selmerix.huying.type.SystemResponse;

public final class SystemDeleteLongClickListener implements View.OnLongClickListener {
	final SystemListView listView;
	private final SystemResponse response;

	public SystemDeleteLongClickListener(SystemListView listView,
			SystemResponse response) {
		this.listView = listView;
		this.response = response;
	}

	public final boolean onLongClick(View view) {
		new AlertDialog.Builder(listView.mActivity).setTitle("删除")
				.setMessage("是否删除此动态")
				.setPositiveButton("确定", new SystemDeleteConfirmListener(this, response))
				.setNegativeButton("取消", new SystemDeleteCancelListener(this)).create()
				.show();
		// Returning true marks the long press as consumed, so the row's normal click handler does
		// not also fire.
		return true;
	}
}
