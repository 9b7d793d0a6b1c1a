/*
 * Opens a profile screen for the party behind the current listing when the view is clicked, or
 * starts sign-in when no one is logged in. It reads the listing and its user from
 * RequireViewActivity, where RequireDetailLoadCallback stores them after parsing the server reply,
 * so it relies on that load having finished. The user's type picks between two target screens,
 * which receive the same set of extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

/**
 * 
 *	跳转发布者、申请者 信息页面
 */
public final class ContactPartyClickListener implements View.OnClickListener {
	/**
	 * Host screen whose static accessors hold the parsed listing and user info that every extra
	 * below is read from.
	 */
	final RequireViewActivity activity;
	public ContactPartyClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			// A user type of 1 routes to BusinessViewActivity; any other value goes to
			// UserViewActivity in the else branch, with identical extras.
			if (RequireViewActivity.getUserInfo(activity).type == 1) {
				Intent intent = new Intent();
				intent.putExtra("u_id", RequireViewActivity.getUserInfo(activity).id);
				intent.putExtra("id", RequireViewActivity.getListResponse(activity).id);
				intent.putExtra("type", 1);
				intent.putExtra("title", RequireViewActivity.getListResponse(activity).title);
				intent.putExtra("time", Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).createtime)));
				// Distance from the listing's lat/lng to the position saved in prefs under mlat
				// and mlng, which fall back to the string -1.0 when unset; the result gets the 千米
				// suffix and travels as a display string.
				intent.putExtra("distance", RequireViewActivity.getDistance(MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).lat), MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).lng), MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0"))) + "千米");
				intent.putExtra("apply_id", RequireViewActivity.getListResponse(activity).info.id);
				intent.putExtra("imageIcon", RequireViewActivity.getListResponse(activity).user.avatar);
				// Numeric fields are concatenated with an empty string so they travel as String
				// extras, which the receiver has to read as strings; keys such as iamgeSex are
				// matched by their exact spelling.
				intent.putExtra("imageVIP", RequireViewActivity.getListResponse(activity).user.type + "");
				intent.putExtra("iamgeSex", RequireViewActivity.getListResponse(activity).user.sex + "");
				intent.putExtra("textNum", RequireViewActivity.getListResponse(activity).apply_count + "人");
				intent.putExtra("caseLat", RequireViewActivity.getListResponse(activity).lat + "");
				intent.putExtra("caseLng", RequireViewActivity.getListResponse(activity).lng + "");
				intent.setClass(activity.mActivity, BusinessViewActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("u_id", RequireViewActivity.getUserInfo(activity).id);
				intent.putExtra("id", RequireViewActivity.getListResponse(activity).id);
				intent.putExtra("type", 1);
				intent.putExtra("title", RequireViewActivity.getListResponse(activity).title);
				intent.putExtra("time", Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).createtime)));
				intent.putExtra("distance", RequireViewActivity.getDistance(MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).lat), MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).lng), MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0"))) + "千米");
				intent.putExtra("apply_id", RequireViewActivity.getListResponse(activity).info.id);
				intent.putExtra("imageIcon", RequireViewActivity.getListResponse(activity).user.avatar);
				intent.putExtra("imageVIP", RequireViewActivity.getListResponse(activity).user.type + "");
				intent.putExtra("iamgeSex", RequireViewActivity.getListResponse(activity).user.sex + "");
				intent.putExtra("textNum", RequireViewActivity.getListResponse(activity).apply_count + "人");
				intent.putExtra("caseLat", RequireViewActivity.getListResponse(activity).lat + "");
				intent.putExtra("caseLng", RequireViewActivity.getListResponse(activity).lng + "");
				// Same extras as the business branch and only the target class differs, so a new
				// extra has to be added in both branches.
				intent.setClass(activity.mActivity, UserViewActivity.class);
				activity.startActivity(intent);
			}
		} else {
			// Not logged in: nothing is sent and the host's sign-in flow runs instead.
			activity.signin();
		}
	}
}
