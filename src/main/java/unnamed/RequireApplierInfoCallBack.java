/*
 * Runs when get_applier_info returns. It parses the reply into applierResponse and sets the two id
 * fields other listeners depend on. It then fills the poster card, the applier card and a status
 * block driven by the state. Last, it closes the progress and shows the scroll view. The assign
 * callback later reads applierResponse again, so this load has to finish before an assign can be
 * sent.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

/**
 * Parses get_applier_info into activity.applierResponse (info is the applier, my_info the poster,
 * require_info the require), fills the screen, then reveals it. clickCount and refreshCount take
 * the require's id and the applier's id: the assign, deny and verify listeners send them, and the
 * notices go to the applier.
 */
public final class RequireApplierInfoCallBack extends CallBack {
	final RequireApplyViewActivity activity;

	public RequireApplierInfoCallBack(RequireApplyViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			// gson throws before the assignment, so a bad body leaves the previous applierResponse
			// in place: null on a first load.
			activity.applierResponse = gson.fromJson(t, RequireApplierResponse.class);
			RequireApplierResponse r = activity.applierResponse;
			// Despite their names, these fields hold ids: the require's id and the applier's id.
			// They are set right after parsing and before any view work.
			activity.clickCount = r.require_id;
			activity.refreshCount = r.info.id;

			// The poster's card (me, as the one who handles the application).
			RequireApplyViewActivity.getTitleText(activity).setText(r.require_info.title);
			RequireApplyViewActivity.getNickText(activity).setText(r.my_info.nice_name);
			// The score string is divided by 5 before nf formats it. For example, "45" gives 9.0.
			RequireApplyViewActivity.getScoreText(activity).setText(activity.nf.format(MsStringUtils.str2double(r.my_info.score) / 5) + "");
			AsyncImageUtils.setImagePicasso(activity.mContext, RequireApplyViewActivity.getHeadImage(activity), r.my_info.avatar, 2130837526);
			// Type 1 shows the VIP badge and hides the sex icon. Otherwise sex 1 picks one
			// drawable, and any other sex value picks the other.
			if (r.my_info.type == 1) {
				RequireApplyViewActivity.getVipImage(activity).setVisibility(View.VISIBLE);
				RequireApplyViewActivity.getSexImage(activity).setVisibility(View.GONE);
			} else {
				RequireApplyViewActivity.getVipImage(activity).setVisibility(View.GONE);
				RequireApplyViewActivity.getSexImage(activity).setImageDrawable(activity.getResources().getDrawable(r.my_info.sex == 1 ? 2130837843 : 2130837735));
			}
			// With no saved own position, both own coordinates read -1.0, and the distance is
			// taken from there.
			double distance = RequireApplyViewActivity.getDistance(MsStringUtils.str2double(r.require_info.lat), MsStringUtils.str2double(r.require_info.lng),
					MsStringUtils.str2double(activity.preferences.getString("mlat", "-1.0")), MsStringUtils.str2double(activity.preferences.getString("mlng", "-1.0")));
			RequireApplyViewActivity.getDistanceText(activity).setText(distance + "千米");
			RequireApplyViewActivity.getContentText(activity).setText(r.require_info.description);
			RequireApplyViewActivity.getAddressText(activity).setText(r.require_info.address);
			// Only an uploaded picture is shown, as on the require's detail.
			if (r.require_info.descImages != null && r.require_info.descImages.contains("upload")) {
				AsyncImageUtils.setImagePicasso(activity.mContext, RequireApplyViewActivity.getPhotoView(activity), r.require_info.descImages, 2130837526);
			} else {
				RequireApplyViewActivity.getPhotoView(activity).setVisibility(View.GONE);
			}

			// The applier's card.
			RequireApplyViewActivity.getNameText(activity).setText(r.info.nice_name);
			AsyncImageUtils.setImagePicasso(activity.mContext, RequireApplyViewActivity.getAvatarView(activity), r.info.avatar, 2130837526);
			// getImagename turns the applier's level into the resource drawn here.
			RequireApplyViewActivity.getLevelImage(activity).setImageResource(activity.getImagename(r.info.level));
			RequireApplyViewActivity.getReasonText(activity).setText(r.description);

			// The state picks the status, the times and the one action button (RequireAssignClickListener
			// acts by its label); "拒绝" (RequireDenyClickListener) is offered only while waiting.
			String times = "申请时间：" + Validate.timeToString3(String.valueOf(r.createtime));
			// These defaults are reset on every load: accept hidden, refuse shown, finish hidden.
			// Each state branch then changes only what differs from them.
			RequireApplyViewActivity.getAcceptLayout(activity).setVisibility(View.GONE);
			RequireApplyViewActivity.getRefuseLayout(activity).setVisibility(View.VISIBLE);
			RequireApplyViewActivity.getFinishButton(activity).setVisibility(View.GONE);
			// States 2 and 5 never set the evaluate button's label, so it keeps whatever it held
			// before. The final else covers any other state: it only hides the refuse row and
			// leaves the status text unchanged.
			if (r.state == 1) {
				RequireApplyViewActivity.getStatusText(activity).setText("等待委派");
				RequireApplyViewActivity.getEvaluateButton(activity).setText("确认委派");
				RequireApplyViewActivity.getFinishButton(activity).setVisibility(View.VISIBLE);
			} else if (r.state == 2) {
				times += "\n委派时间：" + Validate.timeToString3(String.valueOf(r.assigntime));
				RequireApplyViewActivity.getStatusText(activity).setText("等待完成");
				RequireApplyViewActivity.getRefuseLayout(activity).setVisibility(View.GONE);
			} else if (r.state == 3) {
				times += "\n委派时间：" + Validate.timeToString3(String.valueOf(r.assigntime)) + "\n完成时间："
						+ Validate.timeToString3(String.valueOf(r.finishtime));
				RequireApplyViewActivity.getStatusText(activity).setText("等待验收");
				RequireApplyViewActivity.getEvaluateButton(activity).setText("验收");
			} else if (r.state == 4) {
				times += "\n拒绝时间：" + Validate.timeToString3(String.valueOf(r.denytime));
				RequireApplyViewActivity.getStatusText(activity).setText("已拒绝");
				RequireApplyViewActivity.getEvaluateButton(activity).setText("重新委派");
			} else if (r.state == 5) {
				times += "\n取消时间：" + Validate.timeToString3(String.valueOf(r.canceltime));
				RequireApplyViewActivity.getStatusText(activity).setText("已取消");
				RequireApplyViewActivity.getRefuseLayout(activity).setVisibility(View.GONE);
			} else if (r.state == 7) {
				times += "\n委派时间：" + Validate.timeToString3(String.valueOf(r.assigntime)) + "\n完成时间："
						+ Validate.timeToString3(String.valueOf(r.finishtime));
				// comment 1: the poster has already evaluated the applier.
				if (r.comment == 1) {
					times += "\n评论时间：" + Validate.timeToString3(String.valueOf(r.comment_time));
					RequireApplyViewActivity.getStatusText(activity).setText("已完成");
					RequireApplyViewActivity.getRefuseLayout(activity).setVisibility(View.GONE);
				} else {
					RequireApplyViewActivity.getStatusText(activity).setText("等待评论");
					RequireApplyViewActivity.getEvaluateButton(activity).setText("评论");
				}
			} else {
				RequireApplyViewActivity.getRefuseLayout(activity).setVisibility(View.GONE);
			}
			// times grows one line per stage. For example, state 3 shows three lines: the apply
			// time, the assign time and the finish time.
			RequireApplyViewActivity.getTimeText(activity).setText(times);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// This runs after the catch, so even after a parse error the progress closes and the
		// scroll view appears with whatever was filled.
		activity.dismissProgress();
		RequireApplyViewActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
		// On failure the progress closes, but the scroll view stays hidden and the raw text is
		// shown.
		activity.dismissProgress();
		activity.showMessage(t);
	}
}
