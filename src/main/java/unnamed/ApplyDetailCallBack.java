/*
 * Handles the server's application-detail response: parses it with Gson into
 * RequireApplierResponse, stores it on the activity as requireApplier, fills the applier, event
 * and publisher views, then sets the status text and buttons from the application state.
 * ApplyButtonClickListener later matches the button label chosen here to pick a dialog, and the
 * ids saved here feed the agree and deny requests and the chat notices. The progress indicator is
 * dismissed after a successful fill or a parse error, but the content scroll view is revealed only
 * after a successful fill.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.R;
import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.type.RequireApplierResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.Date;

public final class ApplyDetailCallBack extends CallBack {
    final EventApplyViewActivity activity;

	public ApplyDetailCallBack(EventApplyViewActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        try {
            // requireApplier is replaced before any view is touched; the click listeners and
            // callbacks read it afterwards, so they rely on this response having arrived.
            this.activity.requireApplier = gson.fromJson(json, RequireApplierResponse.class);
            EventApplyViewActivity.getApplierName(this.activity).setText(this.activity.requireApplier.info.nice_name);
            EventApplyViewActivity.getApplyDescText(this.activity).setText(this.activity.requireApplier.description);
            EventApplyViewActivity.getTitleText(this.activity).setText(this.activity.requireApplier.event_info.title);
            // sourceType holds the event id and sourceIndex the applier id; in "my" mode the click
            // listeners copy them into eventId and applierId before sending requests.
            this.activity.sourceType = this.activity.requireApplier.event_id;
            this.activity.sourceIndex = this.activity.requireApplier.info.id;
            EventApplyViewActivity.getEventDescText(this.activity).setText(this.activity.requireApplier.event_info.description);
            EventApplyViewActivity.getRewardText(this.activity).setText(this.activity.requireApplier.event_info.reward);
            // An image field is loaded only when its string contains "upload", with hy_userhead64
            // passed as the default drawable; otherwise the view is set to GONE so it takes no
            // layout space.
            if(this.activity.requireApplier.event_info.desc_images.contains("upload")) {
                AsyncImageUtils.setImagePicasso(this.activity.mContext, EventApplyViewActivity.getDescImage(this.activity), this.activity.requireApplier.event_info.desc_images, R.drawable.hy_userhead64);
            } else {
                EventApplyViewActivity.getDescImage(this.activity).setVisibility(View.GONE);
            }

            if(this.activity.requireApplier.event_info.rewardImages.contains("upload")) {
                AsyncImageUtils.setImagePicasso(this.activity.mContext, EventApplyViewActivity.getRewardImage(this.activity), this.activity.requireApplier.event_info.rewardImages, R.drawable.hy_userhead64);
            } else {
                EventApplyViewActivity.getRewardImage(this.activity).setVisibility(View.GONE);
            }

            EventApplyViewActivity.getPublisherName(this.activity).setText(this.activity.requireApplier.my_info.nice_name);
            // The score string is parsed with str2double and divided by 5.0 before percentFormat
            // formats it, so a score of "4" becomes 0.8 and "5" becomes 1.0 ahead of formatting.
            EventApplyViewActivity.getPublisherScore(this.activity).setText(String.valueOf(this.activity.percentFormat.format(MsStringUtils.str2double(this.activity.requireApplier.my_info.score) / 5.0)));
            EventApplyViewActivity.getPublisherLevel(this.activity).setText(String.valueOf(this.activity.requireApplier.my_info.level));
            // getImagename maps the publisher level to the drawable resource id shown as the level
            // icon.
            EventApplyViewActivity.getLevelIcon(this.activity).setImageResource(this.activity.getImagename(this.activity.requireApplier.my_info.level));
            // Type 1 hides the sex icon; otherwise sex 1 selects the male drawable and every other
            // value, including 0, selects the female one.
            if(this.activity.requireApplier.my_info.type == 1) {
                EventApplyViewActivity.getSexIcon(this.activity).setVisibility(View.GONE);
            } else if(this.activity.requireApplier.my_info.sex == 1) {
                EventApplyViewActivity.getSexIcon(this.activity).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.hy_icon_sel_gender_male));
            } else {
                EventApplyViewActivity.getSexIcon(this.activity).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.hy_icon_sel_gender_female));
            }

            // The avatar is loaded without the "upload" check that the event images get.
            AsyncImageUtils.setImagePicasso(this.activity.mContext, EventApplyViewActivity.getAvatarImage(this.activity), this.activity.requireApplier.my_info.avatar, R.drawable.hy_userhead64);
            // The verified badge is shown only for type 1 and hidden for every other type.
            if(this.activity.requireApplier.my_info.type == 1) {
                EventApplyViewActivity.getVerifiedBadge(this.activity).setVisibility(View.VISIBLE);
            } else {
                EventApplyViewActivity.getVerifiedBadge(this.activity).setVisibility(View.GONE);
            }

            if(this.activity.requireApplier.my_info.type == 1) {
                EventApplyViewActivity.getSexIcon(this.activity).setVisibility(View.GONE);
            } else if(this.activity.requireApplier.my_info.sex == 1) {
                EventApplyViewActivity.getSexIcon(this.activity).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.hy_icon_sel_gender_male));
            } else {
                EventApplyViewActivity.getSexIcon(this.activity).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.hy_icon_sel_gender_female));
            }

            AsyncImageUtils.setImagePicasso(this.activity.mContext, EventApplyViewActivity.getAvatarImage(this.activity), this.activity.requireApplier.my_info.avatar, R.drawable.hy_userhead64);
            if(this.activity.requireApplier.my_info.type == 1) {
                EventApplyViewActivity.getVerifiedBadge(this.activity).setVisibility(View.VISIBLE);
            } else {
                EventApplyViewActivity.getVerifiedBadge(this.activity).setVisibility(View.GONE);
            }

            // state: 1 applied, 2 denied, 3 cancelled, 4 confirmed
            String statusTime;
            // Each state branch writes the times line, the status text and the two buttons,
            // passing createtime and the other times to timeToString3 as strings. States outside 1
            // to 4, and sub_comment values other than 0 or 1, leave the status views and buttons
            // as they were.
            if(this.activity.requireApplier.state == 1) {
                statusTime = "报名时间：" + Validate.timeToString3(String.valueOf(this.activity.requireApplier.createtime));
                EventApplyViewActivity.getStatusTimeText(this.activity).setText(statusTime);
                EventApplyViewActivity.getStatusText(this.activity).setText("等待确认");
                EventApplyViewActivity.getActionButton(this.activity).setText("确认");
                // Only state 1 shows the cancel button; every other handled state hides it.
                EventApplyViewActivity.getCancelButton(this.activity).setVisibility(View.VISIBLE);
            } else if(this.activity.requireApplier.state == 2) {
                statusTime = "报名时间：" + Validate.timeToString3(String.valueOf(this.activity.requireApplier.createtime)) + "\n拒绝时间：" + Validate.timeToString3(String.valueOf(this.activity.requireApplier.denytime));
                EventApplyViewActivity.getStatusTimeText(this.activity).setText(statusTime);
                EventApplyViewActivity.getStatusText(this.activity).setText("已拒绝");
                // A denied application gets the recheck label, which ApplyButtonClickListener maps
                // to the recheck dialog.
                EventApplyViewActivity.getActionButton(this.activity).setText("重新确认");
                EventApplyViewActivity.getCancelButton(this.activity).setVisibility(View.GONE);
            } else if(this.activity.requireApplier.state == 3) {
                statusTime = "报名时间：" + Validate.timeToString3(String.valueOf(this.activity.requireApplier.createtime)) + "\n取消时间：" + Validate.timeToString3(String.valueOf(this.activity.requireApplier.canceltime));
                EventApplyViewActivity.getStatusTimeText(this.activity).setText(statusTime);
                EventApplyViewActivity.getStatusText(this.activity).setText("已取消");
                // A cancelled application hides both buttons, leaving nothing to act on.
                EventApplyViewActivity.getActionButton(this.activity).setVisibility(View.GONE);
                EventApplyViewActivity.getCancelButton(this.activity).setVisibility(View.GONE);
            } else if(this.activity.requireApplier.state == 4) {
                StringBuilder timeBuilder;
                // With sub_comment 1 three times are listed, including the comment time, and both
                // buttons are hidden.
                if(this.activity.requireApplier.sub_comment == 1) {
                    timeBuilder = new StringBuilder("报名时间：");
                    EventApplyViewActivity.getStatusTimeText(this.activity).setText(timeBuilder.append(Validate.timeToString3(String.valueOf(this.activity.requireApplier.createtime))).append("\n确认时间：").append(Validate.timeToString3(String.valueOf(this.activity.requireApplier.assigntime))).append("\n评论时间：").append(Validate.timeToString3(String.valueOf(this.activity.requireApplier.comment_time))).toString());
                    EventApplyViewActivity.getStatusText(this.activity).setText("已完成");
                    EventApplyViewActivity.getActionButton(this.activity).setVisibility(View.GONE);
                    EventApplyViewActivity.getCancelButton(this.activity).setVisibility(View.GONE);
                } else if(this.activity.requireApplier.sub_comment == 0) {
                    // With sub_comment 0 two times are listed, and the action button carries the
                    // comment label but stays hidden until the event end has passed.
                    timeBuilder = new StringBuilder("报名时间：");
                    EventApplyViewActivity.getStatusTimeText(this.activity).setText(timeBuilder.append(Validate.timeToString3(String.valueOf(this.activity.requireApplier.createtime))).append("\n确认时间：").append(Validate.timeToString3(String.valueOf(this.activity.requireApplier.assigntime))).toString());
                    EventApplyViewActivity.getStatusText(this.activity).setText("等待结束");
                    EventApplyViewActivity.getActionButton(this.activity).setText("评论");
                    EventApplyViewActivity.getActionButton(this.activity).setVisibility(View.GONE);
                    EventApplyViewActivity.getCancelButton(this.activity).setVisibility(View.GONE);
                    // endtime is in seconds; commenting opens once the event has ended
                    if(Long.parseLong(this.activity.requireApplier.event_info.endtime) * 1000L < (new Date()).getTime()) {
                        // Reached when endtime, in seconds, times 1000 lies before the current
                        // time; an endtime of "100" gives 100000 ms, long past, so the button
                        // becomes visible and a click opens the evaluate dialog.
                        EventApplyViewActivity.getStatusText(this.activity).setText("等待评论");
                        EventApplyViewActivity.getActionButton(this.activity).setText("评论");
                        EventApplyViewActivity.getActionButton(this.activity).setVisibility(View.VISIBLE);
                    }
                }
            }

            // Reached only when parsing and filling succeed. A JsonSyntaxException dismisses the
            // progress but leaves the content hidden.
            this.activity.dismissProgress();
            EventApplyViewActivity.getScrollView(this.activity).setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.activity.dismissProgress();
        }

    }

    @Override
    public final void onFailure(String message) {
        // Failure only delegates to the base CallBack; the progress indicator is not dismissed
        // here.
        super.onFailure(message);
    }
}
