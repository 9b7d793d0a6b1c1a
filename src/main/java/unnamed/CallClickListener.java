package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.user.ShowBigAvatar;

/**
 * Opens ShowBigAvatar with the require's description image under "uri"; the icon shows it only
 * once the detail has loaded.
 */
public final class CallClickListener implements View.OnClickListener {
	final RequireViewActivity activity;

	public CallClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (RequireViewActivity.getListResponse(activity) != null) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ShowBigAvatar.class);
			intent.putExtra("uri", RequireViewActivity.getListResponse(activity).descImages);
			activity.mActivity.startActivity(intent);
		}
	}
}
