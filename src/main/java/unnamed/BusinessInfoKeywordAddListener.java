/*
 * Opens a dialog for adding one search keyword: the edit field of the inflated layout is stored on
 * the activity as its phone edit so the confirm listener can read it. The negative button clears
 * every keyword instead of only cancelling.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.selmerix.huying.R;
import com.selmerix.huying.contacts.BusinessInfoModifyActivity;

public final class BusinessInfoKeywordAddListener implements View.OnClickListener {
	final BusinessInfoModifyActivity	activity;

	public BusinessInfoKeywordAddListener(BusinessInfoModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		LayoutInflater factory = LayoutInflater.from(activity);
		// Inflating on each click gives a fresh, empty edit field and replaces the shared
		// contentView.
		activity.contentView = factory.inflate(R.layout.dialog_phone_info, null);
		BusinessInfoModifyActivity.setPhoneEdit(activity, (EditText) activity.contentView.findViewById(R.id.edit_dialog_phone));
		new AlertDialog.Builder(activity).setTitle("添加搜索关键字！").setView(activity.contentView).setPositiveButton("确定", new BusinessInfoKeywordAddConfirmListener(this))
		        .setNegativeButton("清空", new BusinessInfoKeywordClearListener(this)).create().show();
	}
}
