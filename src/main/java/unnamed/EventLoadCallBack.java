/*
 * Receives the event-detail response as a JSON string and parses it with Gson into an
 * EventListResponse. It stores the response and its user on EventViewActivity through static
 * accessors. It then fills the screen's views and sets icons and visibility from the user's type
 * and sex. The labels of the call and share buttons come from the over flag, ownership, the event
 * state and the viewer's application state. StatusButtonClickListener and ApplyOrChatClickListener
 * later compare against these labels, so the strings in both places must match. On a parse error
 * it shows a message and does not reveal the content scroll. On a failure it shows the error text.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.type.EventListResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;
import java.util.Date;

public final class EventLoadCallBack extends CallBack {
	final EventViewActivity act;
	public EventLoadCallBack(EventViewActivity act) {
	    super();
	    this.act = act;
    }

	@Override
	public final void onSuccess(String result) {
		Gson json = new Gson();
		try { 
			// Parsing replaces any earlier response, so every getEventResponse call below reads
			// this newly parsed object.
			EventViewActivity.setEventResponse(act, json.fromJson(result, EventListResponse.class));
			// A viewer who does not own the event but has applied to it gets "活动跟踪" as the back
			// title.
			if (EventViewActivity.getEventResponse(act).is_owner == 0 && EventViewActivity.getEventResponse(act).is_apply == 1) {
				EventViewActivity.getBackTitleView(act).setText("活动跟踪");
			}
			// The stored user is the event's organiser. The apply and chat listeners send its id
			// and nice_name as "userId" and "name".
			EventViewActivity.setUserInfo(act,EventViewActivity.getEventResponse(act).user);
			// The views are filled with contents that differ from their getter names: the price
			// view shows the event title, and the title view shows the organiser's nice_name.
			EventViewActivity.getPriceView(act).setText(EventViewActivity.getEventResponse(act).title);
			EventViewActivity.getTitleView(act).setText(EventViewActivity.getEventResponse(act).user.nice_name);
			EventViewActivity.getBackView(act).setImageResource(act.getImagename(EventViewActivity.getEventResponse(act).level));
			EventViewActivity.getTimeView(act).setText(EventViewActivity.getEventResponse(act).sort);
			// The image loads only when its URL contains "upload". Any other value, including an
			// empty string, hides the view.
			if (EventViewActivity.getEventResponse(act).desc_images.contains("upload")) {
				AsyncImageUtils.setImagePicasso(act.mContext, EventViewActivity.getPhotoView(act), EventViewActivity.getEventResponse(act).desc_images, 2130837526);
			}
			else {
				EventViewActivity.getPhotoView(act).setVisibility(View.GONE);
			}
			if (EventViewActivity.getEventResponse(act).rewardImages.contains("upload")) {
				AsyncImageUtils.setImagePicasso(act.mContext, EventViewActivity.getMapView(act), EventViewActivity.getEventResponse(act).rewardImages, 2130837526);
			}
			else {
				EventViewActivity.getMapView(act).setVisibility(View.GONE);
			}
			EventViewActivity.getHeaderView(act).setText(EventViewActivity.getEventResponse(act).reward);
			EventViewActivity.getCategoryView(act).setText(EventViewActivity.getEventResponse(act).description);
			AsyncImageUtils.setImagePicasso(act.mContext, EventViewActivity.getAvatarView(act), EventViewActivity.getUserInfo(act).avatar, 2130837526);
			// Users of type 1 get no gender icon. All other users get one of two drawables, chosen
			// by whether sex equals 1.
			if (EventViewActivity.getEventResponse(act).user.type == 1) {
				EventViewActivity.getShareView(act).setVisibility(View.INVISIBLE);
			}
			else {
				// gender icon
				if (EventViewActivity.getEventResponse(act).user.sex == 1) {
					EventViewActivity.getShareView(act).setImageDrawable(act.getResources().getDrawable(2130837843));
				}
				else {
					EventViewActivity.getShareView(act).setImageDrawable(act.getResources().getDrawable(2130837735));
				}
			}
			EventViewActivity.getAddressView(act).setText(String.valueOf(EventViewActivity.getEventResponse(act).user.level));
			EventViewActivity.getContentView(act).setText(EventViewActivity.getEventResponse(act).address);
			// For type 1, the share view was made INVISIBLE above and is now set to GONE so it
			// also gives up its space. The QR view is shown in its place.
			if (EventViewActivity.getEventResponse(act).user.type == 1) {
				EventViewActivity.getQrView(act).setVisibility(View.VISIBLE);
				EventViewActivity.getShareView(act).setVisibility(View.GONE);
			}
			else {
				EventViewActivity.getQrView(act).setVisibility(View.GONE);
			}
			// score is out of 5, shown as a percentage
			NumberFormat nt = NumberFormat.getPercentInstance();
			// With at most two fraction digits, a score of "4.33" gives 0.866 and prints as
			// "86.6%".
			nt.setMaximumFractionDigits(2);
			EventViewActivity.getSubtitleView(act).setText(nt.format(MsStringUtils.str2double(EventViewActivity.getEventResponse(act).user.score) / 5.0f)+"");
			// This distance is shown with "米" appended. The figures sent to the apply and chat
			// screens use "千米" instead.
			EventViewActivity.getStatusView(act).setText(EventViewActivity.getEventResponse(act).distance + "米");
			// Create, start and end times are each turned into their string form and formatted by
			// Validate.timeToString3.
			EventViewActivity.getNameView(act).setText(Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).createtime)));
			EventViewActivity.getPhoneView(act).setText(Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).starttime)));
			EventViewActivity.getCountView(act).setText(Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).endtime)));
			EventViewActivity.getPeopleView(act).setText(EventViewActivity.getEventResponse(act).verify_number + "人");
			// An apply_count of 3 shows as "共计3个，查看并处理".
			EventViewActivity.getDateView(act).setText("共计" + EventViewActivity.getEventResponse(act).apply_count + "个，查看并处理");
			if (EventViewActivity.getEventResponse(act).isShow == 1) {
				EventViewActivity.getCommentLayout(act).setVisibility(View.VISIBLE);
			}
			else {
				EventViewActivity.getCommentLayout(act).setVisibility(View.GONE);
			}

			// The over flag takes priority over everything below. Putting the literal first makes
			// a null flag count as not over. An expired event gets "重新发布" only while re_sub is 0;
			// otherwise the call button is hidden. The share button is hidden in both cases.
			if ("over".equals(EventViewActivity.getOverFlag(act))) {
				if (EventViewActivity.getEventResponse(act).re_sub == 0) {
					EventViewActivity.getCallButton(act).setText("重新发布");
					EventViewActivity.getShareButton(act).setVisibility(View.GONE);
					EventViewActivity.getDistanceView(act).setText("活动已过期");
				} else {
					EventViewActivity.getCallButton(act).setVisibility(View.GONE);
					EventViewActivity.getShareButton(act).setVisibility(View.GONE);
					EventViewActivity.getDistanceView(act).setText("活动已过期");
				}
			}
			else {
				// Owners see the footer layout. State 1 offers "激活". State 0 offers "终止报名" and
				// relabels the share button "修改活动", which ApplyOrChatClickListener turns into the
				// edit screen. Any other state leaves both buttons as they were.
				if (EventViewActivity.getEventResponse(act).is_owner == 1) {
					EventViewActivity.getFooterLayout(act).setVisibility(View.VISIBLE);
					if (EventViewActivity.getEventResponse(act).state == 1) {
						EventViewActivity.getCallButton(act).setText("激活");
						EventViewActivity.getCallButton(act).setVisibility(View.VISIBLE);
						EventViewActivity.getShareButton(act).setVisibility(View.GONE);
						EventViewActivity.getOrganizerView(act).setVisibility(View.GONE);
					} else if (EventViewActivity.getEventResponse(act).state == 0) {
						EventViewActivity.getCallButton(act).setText("终止报名");
						EventViewActivity.getOrganizerView(act).setVisibility(View.GONE);
						EventViewActivity.getCallButton(act).setVisibility(View.VISIBLE);
						EventViewActivity.getShareButton(act).setText("修改活动");
						EventViewActivity.getShareButton(act).setVisibility(View.VISIBLE);
						EventViewActivity.getDistanceView(act).setText("活动报名中");
					}
				}
				else {
					// For non-owners, the viewer's application state in info.state sets the
					// buttons. Values outside 0 to 4 change nothing here.
					EventViewActivity.getFooterLayout(act).setVisibility(View.GONE);
					if (EventViewActivity.getEventResponse(act).info.state == 0) {
						EventViewActivity.getCallButton(act).setText("活动报名");
						EventViewActivity.getShareButton(act).setText("发起聊天");
						EventViewActivity.getDistanceView(act).setText("活动报名中");
						// An event state of 1 and an elapsed end time each replace the status text
						// and hide the call button. If both hold, the expiry text stays because it
						// is set last.
						if (EventViewActivity.getEventResponse(act).state == 1) {
							EventViewActivity.getDistanceView(act).setText("活动已终止");
							EventViewActivity.getCallButton(act).setVisibility(View.GONE);
						}
						// endtime is in seconds
						if (Long.parseLong(EventViewActivity.getEventResponse(act).endtime + "") * 1000L < new Date().getTime()) {
							EventViewActivity.getDistanceView(act).setText("活动已过期");
							EventViewActivity.getCallButton(act).setVisibility(View.GONE);
						}
						EventViewActivity.getOrganizerView(act).setVisibility(View.GONE);
					} else if (EventViewActivity.getEventResponse(act).info.state == 1) {
						// Shows when the application was made and offers "取消报名", which
						// StatusButtonClickListener answers with a cancel dialog.
						EventViewActivity.getOrganizerView(act).setText("报名时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.createtime)));
						EventViewActivity.getOrganizerView(act).setVisibility(View.VISIBLE);
						EventViewActivity.getCallButton(act).setText("取消报名");
						EventViewActivity.getShareButton(act).setText("发起聊天");
						EventViewActivity.getDistanceView(act).setText("等待确认");
					} else if (EventViewActivity.getEventResponse(act).info.state == 2) {
						EventViewActivity.getOrganizerView(act).setText("报名时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.createtime)) + "\n拒绝时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.denytime)));
						EventViewActivity.getOrganizerView(act).setVisibility(View.VISIBLE);
						// The label is set to "取消报名", but the button is then hidden, so it cannot
						// be tapped in this state.
						EventViewActivity.getCallButton(act).setText("取消报名");
						EventViewActivity.getCallButton(act).setVisibility(View.GONE);
						EventViewActivity.getShareButton(act).setText("发起聊天");
						EventViewActivity.getDistanceView(act).setText("已拒绝");
					} else if (EventViewActivity.getEventResponse(act).info.state == 3) {
						EventViewActivity.getOrganizerView(act).setText("报名时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.createtime)) + "\n取消时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.canceltime)));
						EventViewActivity.getOrganizerView(act).setVisibility(View.VISIBLE);
						EventViewActivity.getCallButton(act).setText("重新报名");
						EventViewActivity.getShareButton(act).setText("发起聊天");
						EventViewActivity.getDistanceView(act).setText("已取消");
					} else if (EventViewActivity.getEventResponse(act).info.state == 4) {
						// With comment 1, the organiser view lists the application, confirmation
						// and comment times, and the call button stays hidden. Otherwise "评论" is
						// offered only once the end time has passed.
						if (EventViewActivity.getEventResponse(act).comment == 1) {
							EventViewActivity.getOrganizerView(act).setText("报名时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.createtime)) + "\n确认时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.assigntime)) + "\n评论时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).comment_time)));
							EventViewActivity.getOrganizerView(act).setVisibility(View.VISIBLE);
							EventViewActivity.getCallButton(act).setText("取消报名");
							EventViewActivity.getCallButton(act).setVisibility(View.GONE);
							EventViewActivity.getShareButton(act).setText("发起聊天");
							EventViewActivity.getDistanceView(act).setText("已完成");
						} else {
							EventViewActivity.getOrganizerView(act).setText("报名时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.createtime)) + "\n确认时间：" + Validate.timeToString3(String.valueOf(EventViewActivity.getEventResponse(act).info.assigntime)));
							EventViewActivity.getOrganizerView(act).setVisibility(View.VISIBLE);
							EventViewActivity.getShareButton(act).setText("发起聊天");
							EventViewActivity.getDistanceView(act).setText("等待结束");
							EventViewActivity.getCallButton(act).setText("评论");
							EventViewActivity.getCallButton(act).setVisibility(View.GONE);
							// This is the same seconds-to-milliseconds test as above. Before the
							// end time, the "评论" button stays GONE and the status reads "等待结束".
							if (Long.parseLong(EventViewActivity.getEventResponse(act).endtime + "") * 1000L < new Date().getTime()) {
								EventViewActivity.getDistanceView(act).setText("等待评论");
								EventViewActivity.getCallButton(act).setText("评论");
								EventViewActivity.getCallButton(act).setVisibility(View.VISIBLE);
							}
						}
					}
				}

			}
		} catch (JsonSyntaxException e) {
			// Only JsonSyntaxException is caught. It is logged, a message is shown and the screen
			// stays hidden. Other exceptions skip the two lines below.
			e.printStackTrace();
			act.dismissProgress();
			act.showMessage("数据解析错误");
			return;
		}
		// Reached after success only. A parse error closes the progress indicator in the catch
		// block.
		act.dismissProgress();
		// The scroll is revealed only after every view has been filled, so the user never sees
		// half-filled content.
		EventViewActivity.getContentScroll(act).setVisibility(View.VISIBLE);
	}
	@Override
	public final void onFailure(String t) {
		// The base class handles the failure first. Then the failure text t is shown to the user
		// as it is.
		super.onFailure(t);
		act.showMessage(t);
	}
}
