/*
 * Handles the server reply after a request made from RequireApplyViewActivity. On success it
 * parses the JSON with Gson, shows the returned message, and sends a fixed notice through the
 * activity's sendText: the notice says a suitable person has already been chosen, and it carries
 * the requirement and user details. It then closes the screen. On failure it only shows the error
 * text. Every value it reads lives on the shared activity, so applierResponse and preferences must
 * be loaded before a reply arrives.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class RequireApplySuccessCallBack extends CallBack {

	/**
	 * The screen that supplies every value used below; it is set once by the constructor.
	 */
	final RequireApplyViewActivity activity;
	
	public RequireApplySuccessCallBack(RequireApplyViewActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String res) {

		Gson gson = new Gson();

		try {
			ResetpwdResponse resetpwdResponse = gson.fromJson(res,
					ResetpwdResponse.class);
			activity.showMessage(resetpwdResponse.message);

			String textTitle;
			// The "my" extra picks the title source. A value of 1 reads applierResponse; any other
			// value, including the -1 returned when the extra is absent, reads getRequire.
			if (activity.intent.getIntExtra("my", -1) == 1) {
				textTitle = activity.applierResponse.require_info.title;
			} else {
				textTitle = RequireApplyViewActivity.getRequire(activity).title;
			}

			// 人和自己相对距离

			// 活动的纬度
			double mylocationLat = MsStringUtils
					.str2double(activity.applierResponse.require_info.lat);
			// 活动的经度
			double mylocationLng = MsStringUtils
					.str2double(activity.applierResponse.require_info.lng);
			// 我的位置纬度
			double personalLat = MsStringUtils.str2double(activity.preferences
					.getString("mlat", "-1.0"));
			// 我的位置经度
			double personalLng = MsStringUtils.str2double(activity.preferences
					.getString("mlng", "-1.0"));

			// Both points are parsed from strings. With no saved user position, each user
			// coordinate falls back to "-1.0" before the distance is computed.
			double distance = RequireApplyViewActivity.getDistance(mylocationLat, mylocationLng,
					personalLat, personalLng);

			// The double is joined to the unit text, so 2.5 becomes "2.5千米".
			String distance1 = distance + "千米";

			// The arguments go in this order: refreshCount, title, formatted creation time,
			// distance, clickCount, the constant "1", the apply_id extra (-1 if absent), avatar,
			// type, sex, applicant count plus "人" (3 gives "3人"), and the requirement coordinates.
			activity.sendText("亲，很抱歉，<font color=\"#FF0000\">("
					+ textTitle
					+ ")</font>已经有合适的人选了！您可以通过：<font color=\"#FF0000\">我>我参与的事件>已结束的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>",
					activity.refreshCount + "", textTitle, Validate
							.timeToString3(String
									.valueOf(activity.applierResponse.createtime)),
					distance1, activity.clickCount + "", "1",
					activity.getIntent().getIntExtra("apply_id", -1) + "",
					activity.applierResponse.my_info.avatar,
					activity.applierResponse.my_info.type + "",
					activity.applierResponse.my_info.sex + "",
					activity.applierResponse.apply_count + "人",
					activity.applierResponse.require_info.lat + "",
					activity.applierResponse.require_info.lng + "");
			// This runs only after the text is sent. A JsonSyntaxException earlier skips both
			// steps and leaves the screen open.
			activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the base CallBack handling, then shows the failure text to the user.
	 */
	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);

	}

}
