/*
 * Reads only the message from the assign reply. It builds the assignment notice from the
 * applierResponse loaded earlier and sends it to the applier. Only after a successful parse does
 * it finish the screen.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

/**
 * Handles the assign reply: it shows the server message, tells the applier through sendText that
 * the require is now theirs, then closes the screen.
 */
public final class RequireApplyInfoCallBack extends CallBack {
	final RequireApplyViewActivity activity;

	public RequireApplyInfoCallBack(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String res) {
		Gson gson = new Gson();
		try {
			ResetpwdResponse resetpwdResponse = gson.fromJson(res, ResetpwdResponse.class);
			activity.showMessage(resetpwdResponse.message);
			// applierResponse must already be loaded by the applier-info callback. Only
			// JsonSyntaxException is caught in this block.
			String textTitle = activity.applierResponse.require_info.title;
			double distance = RequireApplyViewActivity.getDistance(MsStringUtils.str2double(activity.applierResponse.require_info.lat),
					MsStringUtils.str2double(activity.applierResponse.require_info.lng),
					MsStringUtils.str2double(activity.preferences.getString("mlat", "-1.0")),
					MsStringUtils.str2double(activity.preferences.getString("mlng", "-1.0")));
			// Same positions as the deny and verify notices.
			activity.sendText("亲，恭喜您，需求<font color=\"#FF0000\">(" + textTitle
					+ ")</font>已委派给您！请尽快完成哦。您可以通过：<font color=\"#FF0000\">我>我参与的事件>进行中的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>",
					activity.refreshCount + "", textTitle, Validate.timeToString3(String.valueOf(activity.applierResponse.createtime)),
					distance + "千米", activity.clickCount + "", "1", activity.getIntent().getIntExtra("apply_id", -1) + "",
					activity.applierResponse.my_info.avatar, activity.applierResponse.my_info.type + "",
					activity.applierResponse.my_info.sex + "", activity.applierResponse.apply_count + "人",
					activity.applierResponse.require_info.lat + "", activity.applierResponse.require_info.lng + "");
			// The screen closes only after the notice goes out. A malformed reply or a failure
			// leaves it open.
			activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
	}
}
