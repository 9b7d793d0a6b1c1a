/*
 * Network callback that parses the reservation detail response into RequireApplierResponse, stores
 * it on the activity and fills the whole screen from it: applier and owner profiles, service text
 * and images, and the status, timeline and buttons for the reservation's state. Only after every
 * field is set does it dismiss the progress indicator and make the content scroll view visible.
 * The map and image click listeners later read the applierResponse stored here.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class ServiceReserveLoadCallback extends CallBack {

	final ServiceReserveViewActivity activity;
	public ServiceReserveLoadCallback(ServiceReserveViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			// If parsing throws JsonSyntaxException, every step below is skipped, so the progress
			// is dismissed, a message is shown and the content view stays hidden.
			activity.applierResponse = gson.fromJson(t, RequireApplierResponse.class);

			// The applier's name comes from the nested info object, whose id is also stored below,
			// while the owner block further down reads my_info.
			ServiceReserveViewActivity.getApplierNameText(activity).setText(activity.applierResponse.info.nice_name);
			ServiceReserveViewActivity.getApplierDescriptionText(activity).setText(activity.applierResponse.description);
			
			ServiceReserveViewActivity.getTitleText(activity).setText(activity.applierResponse.service_info.title);
			
			// Stores the service id and the applier's info id on the activity through setPositionA
			// and setPositionB.
			ServiceReserveViewActivity.setPositionA(activity, activity.applierResponse.service_id);
			ServiceReserveViewActivity.setPositionB(activity, activity.applierResponse.info.id);
			ServiceReserveViewActivity.getServiceDescriptionText(activity).setText(activity.applierResponse.service_info.description);
			ServiceReserveViewActivity.getRewardText(activity).setText(activity.applierResponse.service_info.reward);

			// An image URL is loaded only when it contains "upload"; otherwise its view is removed
			// from layout with GONE, so an empty URL hides the image.
			if ((activity.applierResponse.service_info.descImages).contains("upload")) {
				AsyncImageUtils.setImagePicasso(activity.mContext, ServiceReserveViewActivity.getDescImage(activity), activity.applierResponse.service_info.descImages,2130837526);
			}else{
				ServiceReserveViewActivity.getDescImage(activity).setVisibility(View.GONE);
			}
			if ((activity.applierResponse.service_info.rewardImages).contains("upload")) {
				AsyncImageUtils.setImagePicasso(activity.mContext, ServiceReserveViewActivity.getRewardImage(activity), activity.applierResponse.service_info.rewardImages,2130837526);
			}else{ 
				ServiceReserveViewActivity.getRewardImage(activity).setVisibility(View.GONE);
			}
			
			ServiceReserveViewActivity.getOwnerNameText(activity).setText(activity.applierResponse.my_info.nice_name);
			// The score string is parsed to a double and divided by 5 before percentFormat formats
			// it, so a score of "4" becomes 0.8 and "5" becomes 1.0.
			ServiceReserveViewActivity.getScoreText(activity).setText(activity.percentFormat.format(MsStringUtils.str2double(activity.applierResponse.my_info.score)/5)+"");
			// The level shows as plain text and also selects the level icon resource through
			// getImagename.
			ServiceReserveViewActivity.getLevelText(activity).setText(activity.applierResponse.my_info.level+"");
			ServiceReserveViewActivity.getLevelIcon(activity).setImageResource(activity.getImagename(activity.applierResponse.my_info.level));
			ServiceReserveViewActivity.getExtraText(activity).setText(activity.applierResponse.address);
			// Type 1 hides the gender icon; otherwise sex 1 picks one drawable and any other sex
			// value the other.
			if(activity.applierResponse.my_info.type==1) {
				ServiceReserveViewActivity.getGenderIcon(activity).setVisibility(View.INVISIBLE);
			}else if (activity.applierResponse.my_info.sex==1) {
				ServiceReserveViewActivity.getGenderIcon(activity).setImageDrawable(activity.getResources().getDrawable(2130837843));
			} else {
				ServiceReserveViewActivity.getGenderIcon(activity).setImageDrawable(activity.getResources().getDrawable(2130837735));
			}
			AsyncImageUtils.setImagePicasso(activity.mContext, ServiceReserveViewActivity.getAvatarImage(activity), activity.applierResponse.my_info.avatar,2130837526);
			// The getVipBadge view is visible only for type 1 and hidden with GONE for every other
			// type.
			if(activity.applierResponse.my_info.type==1){
				ServiceReserveViewActivity.getVipBadge(activity).setVisibility(View.VISIBLE);
			}else{
				ServiceReserveViewActivity.getVipBadge(activity).setVisibility(View.GONE);
			}
			// These gender, avatar and badge steps repeat the ones above; since they run last, a
			// type 1 owner's gender icon ends GONE rather than INVISIBLE, and the avatar load is
			// requested a second time.
			if(activity.applierResponse.my_info.type==1) {
				ServiceReserveViewActivity.getGenderIcon(activity).setVisibility(View.GONE);
			}else if (activity.applierResponse.my_info.sex==1) {
				ServiceReserveViewActivity.getGenderIcon(activity).setImageDrawable(activity.getResources().getDrawable(2130837843));
			} else {
				ServiceReserveViewActivity.getGenderIcon(activity).setImageDrawable(activity.getResources().getDrawable(2130837735));
			}
			AsyncImageUtils.setImagePicasso(activity.mContext, ServiceReserveViewActivity.getAvatarImage(activity), activity.applierResponse.my_info.avatar,2130837526);
			if(activity.applierResponse.my_info.type==1){
				ServiceReserveViewActivity.getVipBadge(activity).setVisibility(View.VISIBLE);
			}else{
				ServiceReserveViewActivity.getVipBadge(activity).setVisibility(View.GONE);
			}
			// Each state shows the booking time plus one timestamp per step reached, converted
			// with Validate.timeToString3, and sets the status label and buttons; a state outside
			// 1, 2, 3, 7, 4 and 5 leaves these views as they were.
			if (activity.applierResponse.state == 1) { // 等待确定
				ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time)));
				ServiceReserveViewActivity.getStatusText(activity).setText("等待确定");
				// State 1 relabels the confirm button without setting its visibility, so it keeps
				// whatever visibility it had, and shows the cancel button.
				ServiceReserveViewActivity.getBtnConfirm(activity).setText("确认预约");
				ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.VISIBLE);
			} else if (activity.applierResponse.state == 2) { // 等待完成
				ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time))+ "\n确认时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.assigntime)));
				ServiceReserveViewActivity.getStatusText(activity).setText("等待完成");
				ServiceReserveViewActivity.getBtnConfirm(activity).setText("提交完成");
				// In state 2 the confirm button becomes visible to submit completion and cancel is
				// hidden.
				ServiceReserveViewActivity.getBtnConfirm(activity).setVisibility(View.VISIBLE);
				ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.GONE);
			} else if (activity.applierResponse.state == 3) { // 等待验收
				ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time))+ "\n确认时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.assigntime))+ "\n完成时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.finishtime)));
				ServiceReserveViewActivity.getStatusText(activity).setText("等待验收");
				ServiceReserveViewActivity.getBtnConfirm(activity).setText("提交完成");   //按钮隐藏
				// State 3 shows no actions: both buttons are hidden, so the confirm label set
				// above is not seen.
				ServiceReserveViewActivity.getBtnConfirm(activity).setVisibility(View.GONE);
				ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.GONE);
			} else if (activity.applierResponse.state == 7) { // 服务完成:
				// In state 7, sub_comment 1 adds the comment time and hides both buttons; any
				// other value leaves the confirm button visible for commenting. Both branches fill
				// the acceptance-time line from finishtime.
				if(activity.applierResponse.sub_comment==1){   //已评论
					ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time))+ "\n确认时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.assigntime))+ "\n完成时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.finishtime))+ "\n验收时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.finishtime))+ "\n评论时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.comment_time)));
					ServiceReserveViewActivity.getStatusText(activity).setText("已完成");
					ServiceReserveViewActivity.getBtnConfirm(activity).setText("评论");
					ServiceReserveViewActivity.getBtnConfirm(activity).setVisibility(View.GONE);
					ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.GONE);
				}else{  
					ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time))+ "\n确认时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.assigntime))+ "\n完成时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.finishtime))+ "\n验收时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.finishtime)));
					ServiceReserveViewActivity.getStatusText(activity).setText("等待评论");
					ServiceReserveViewActivity.getBtnConfirm(activity).setText("评论");
					ServiceReserveViewActivity.getBtnConfirm(activity).setVisibility(View.VISIBLE);
					ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.GONE);
				}
			} else if (activity.applierResponse.state == 4) { // 已拒绝
				ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time))+ "\n拒绝时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.denytime)));
				ServiceReserveViewActivity.getStatusText(activity).setText("已拒绝");
				// State 4 relabels the confirm button to re-confirm and hides cancel but, like
				// state 1, leaves the confirm button's visibility unchanged.
				ServiceReserveViewActivity.getBtnConfirm(activity).setText("重新确认");
				ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.GONE);
			} else if (activity.applierResponse.state == 5) { // 已取消
				ServiceReserveViewActivity.getTimeText(activity).setText("预约时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.time))+ "\n取消时间：" + Validate.timeToString3(String.valueOf(activity.applierResponse.canceltime)));
				ServiceReserveViewActivity.getStatusText(activity).setText("已取消");
				// State 5 hides both buttons, so the comment label assigned to confirm does not
				// appear.
				ServiceReserveViewActivity.getBtnConfirm(activity).setText("评论");
				ServiceReserveViewActivity.getBtnConfirm(activity).setVisibility(View.GONE);
				ServiceReserveViewActivity.getBtnCancel(activity).setVisibility(View.GONE);
			}
			// Reached only when parsing and every view update succeed, so the content appears
			// fully populated.
			activity.dismissProgress();
			ServiceReserveViewActivity.getContentScrollView(activity).setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.dismissProgress();
			// The toast shows a fixed load-failure message; unlike the address callback, this path
			// does not pass the response to onFailure.
			Toast.makeText(activity, "数据加载失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Request failures go straight to the CallBack base handling with the response text.
	 */
	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
	}
}
