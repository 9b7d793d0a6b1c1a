/*
 * Parses the finish reply and builds the notice for the poster from the loaded require. It
 * broadcasts "android.juyuan.action.require" for any registered receivers. It then reloads this
 * detail with view_case_require, sending the reply to viewCallBack.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.type.ResetpwdResponse;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

/**
 * Reply to the applicant's "提交完成" (finishRequire): shows the message, tells the poster through
 * sendText that the work waits for the check, then reloads the detail.
 */
public final class ReleaseCallBack extends CallBack {
	final RequireViewActivity activity;

	public ReleaseCallBack(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			// The reply is read only for its message. A body that is not valid JSON jumps to the
			// catch, so nothing after this runs: no notice, no broadcast, no reload.
			ResetpwdResponse ret = gson.fromJson(t, ResetpwdResponse.class);
			activity.showMessage(ret.message);
			RequireListResponse require = RequireViewActivity.getListResponse(activity);
			// Without a saved own position, "mlat" and "mlng" default to "-1.0", and the distance
			// is still worked out from that point.
			String distance = RequireViewActivity.getDistance(MsStringUtils.str2double(require.lat), MsStringUtils.str2double(require.lng),
					MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0"))) + "千米";
			String msg = "亲，需求<font color=\"#FF0000\">(" + require.title + ")</font>完成了！等待您的验收。您可以通过：<font color=\"#FF0000\">我>我发布的事件>进行中的事件</font>  对事件状态进行查看和操作。<font color=\"#FF0000\">[点击查看]</font>";
			// "1" is the type code of require notices.
			activity.sendText(msg, require.user.id + "", require.title, Validate.timeToString3(require.createtime + ""), distance, require.id + "", "1",
					require.info.id + "", require.user.avatar, require.user.type + "", require.user.sex + "", require.apply_count + "人", require.lat + "",
					require.lng + "");
			activity.sendBroadcast(new Intent().setAction("android.juyuan.action.require"));
			// The reload uses the same caseId and token the screen already holds, so the detail
			// shows the require's new state.
			new Api(activity.viewCallBack, activity.mApp).view_case_require(activity.caseId, activity.token);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String t) {
		// On failure the raw text is shown as the message after the base class's own handling, and
		// nothing is reloaded.
		super.onFailure(t);
		activity.showMessage(t);
	}
}
