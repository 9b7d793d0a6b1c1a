/*
 * Parses the listing detail returned by the server and fills RequireViewActivity's views from it,
 * choosing texts and button states by who is viewing and where the listing stands. onSuccess first
 * stores the parsed response and its user on the activity, and every later step, as well as
 * ContactPartyClickListener, reads those stored values back. The status block is picked in order:
 * the activity's over message first, then ownership, then, for other viewers, the state of their
 * own application in info. Once parsing ends or fails with a syntax error, the progress dialog is
 * closed and the scroll view shown.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.type.RequireListResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;
import java.util.Date;

/**
 * 
 *	需求详情加载
 */
public final class RequireDetailLoadCallback extends CallBack {
	final RequireViewActivity activity;
	public RequireDetailLoadCallback(RequireViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			// Stores the parsed response on the activity, and all getListResponse calls below read
			// this stored object; a JsonSyntaxException here jumps straight to the catch and
			// leaves the views untouched.
			RequireViewActivity.setListResponse(activity, gson.fromJson(result, RequireListResponse.class));
			// A viewer who is not the owner but has applied sees the header changed to 需求跟踪;
			// otherwise the header keeps its current text.
			if (RequireViewActivity.getListResponse(activity).is_owner == 0 && RequireViewActivity.getListResponse(activity).is_apply == 1) {
				RequireViewActivity.getHeaderText(activity).setText("需求跟踪");
			}
			// The listing's user becomes the activity's user info, which the avatar load below and
			// ContactPartyClickListener read.
			RequireViewActivity.setUserInfo(activity, RequireViewActivity.getListResponse(activity).user);
			RequireViewActivity.getNameText(activity).setText(RequireViewActivity.getListResponse(activity).title);
			// An image path containing upload is loaded with Picasso, using a drawable resource as
			// placeholder; any other value hides the icon. The reward image below follows the same
			// rule.
			if (RequireViewActivity.getListResponse(activity).descImages.contains("upload")) {
				AsyncImageUtils.setImagePicasso(activity.mContext, RequireViewActivity.getCallIcon(activity), RequireViewActivity.getListResponse(activity).descImages,
						2130837526);
			} else {
				RequireViewActivity.getCallIcon(activity).setVisibility(View.GONE);
			}
			if (RequireViewActivity.getListResponse(activity).rewardImages.contains("upload")) {
				AsyncImageUtils.setImagePicasso(activity.mContext, RequireViewActivity.getShareIcon(activity), RequireViewActivity.getListResponse(activity).rewardImages,
						2130837526);
			} else {
				RequireViewActivity.getShareIcon(activity).setVisibility(View.GONE);
			}
			RequireViewActivity.getTitleText(activity).setText(RequireViewActivity.getListResponse(activity).user.nice_name);
			RequireViewActivity.getPhoneText(activity).setText(RequireViewActivity.getListResponse(activity).description);
			// isShow of 1 shows the contact layout; any other value hides it.
			if (RequireViewActivity.getListResponse(activity).isShow == 1) {
				RequireViewActivity.getContactLayout(activity).setVisibility(View.VISIBLE);
			} else {
				RequireViewActivity.getContactLayout(activity).setVisibility(View.GONE);
			}
			RequireViewActivity.getTimeText(activity).setText(RequireViewActivity.getListResponse(activity).reward);
			AsyncImageUtils.setImagePicasso(activity.mContext, RequireViewActivity.getThumbView1(activity), RequireViewActivity.getUserInfo(activity).avatar,
					2130837526);
			// User type 1 hides the status icon; for other types the icon shows one of two
			// drawables, chosen by whether sex is 1.
			if (RequireViewActivity.getListResponse(activity).user.type == 1) {
				RequireViewActivity.getStatusIcon(activity).setVisibility(View.INVISIBLE);
			} else {
				if (RequireViewActivity.getListResponse(activity).user.sex == 1) {
					RequireViewActivity.getStatusIcon(activity).setImageDrawable(activity.getResources().getDrawable(2130837843));
				} else {
					RequireViewActivity.getStatusIcon(activity).setImageDrawable(activity.getResources().getDrawable(2130837735));
				}
			}
			RequireViewActivity.getPriceText(activity).setText("等级：" + RequireViewActivity.getListResponse(activity).user.level);
			RequireViewActivity.getDateText(activity).setText(RequireViewActivity.getListResponse(activity).address);
			// Repeats the type check: for type 1 the second thumb view is shown, and the status
			// icon, set INVISIBLE above, becomes GONE so it no longer takes space.
			if (RequireViewActivity.getListResponse(activity).user.type == 1) {
				RequireViewActivity.getThumbView2(activity).setVisibility(View.VISIBLE);
				RequireViewActivity.getStatusIcon(activity).setVisibility(View.GONE);
			} else {
				RequireViewActivity.getThumbView2(activity).setVisibility(View.GONE);
			}
			// The score string, out of 5, is shown as a percentage with at most two decimals in
			// the default locale; a score of 4.5 gives 0.9, shown as 90%, and 4.33 gives 0.866,
			// shown as 86.6%.
			NumberFormat nFormat = NumberFormat.getPercentInstance();
			nFormat.setMaximumFractionDigits(2);
			RequireViewActivity.getAddressText(activity).setText(nFormat.format(MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).user.score) / 5) + "");
			RequireViewActivity.getDistanceText(activity).setText(RequireViewActivity.getListResponse(activity).distance + "米");
			RequireViewActivity.getCountText(activity).setText(Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).createtime)));
			RequireViewActivity.getSourceText(activity).setText("共计" + RequireViewActivity.getListResponse(activity).apply_count + "个，查看并处理");
			RequireViewActivity.getPhotoIcon(activity).setImageResource(activity.getImagename(RequireViewActivity.getListResponse(activity).level));
			RequireViewActivity.getContentText(activity).setText(RequireViewActivity.getListResponse(activity).sort);

			// When the activity's over message is over, the listing is treated as expired for
			// every viewer, and the owner and applicant branches below are skipped.
			if ("over".equals(RequireViewActivity.getOverMessage(activity))) {
				// A re_sub of 0 shows the delete button again with the 重新发布 label; the type text
				// is set twice, and the second value, 需求已过期, is the one that shows.
				if (RequireViewActivity.getListResponse(activity).re_sub == 0) {
					RequireViewActivity.getNumberText(activity).setText("结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)));
					RequireViewActivity.getTypeText(activity).setText("需求已终止");
					RequireViewActivity.getDeleteButton(activity).setText("重新发布");
					RequireViewActivity.getTypeText(activity).setText("需求已过期");
					RequireViewActivity.getDeleteButton(activity).setVisibility(View.VISIBLE);
					RequireViewActivity.getEditButton(activity).setVisibility(View.GONE);
				} else {
					// Any other re_sub hides both buttons, leaving no action on this screen.
					RequireViewActivity.getNumberText(activity).setText("结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)));
					RequireViewActivity.getDeleteButton(activity).setVisibility(View.GONE);
					RequireViewActivity.getEditButton(activity).setVisibility(View.GONE);
					RequireViewActivity.getTypeText(activity).setText("需求已过期");
				}
			} else {
				// The owner sees the detail layout. State 1 turns the delete button into 激活 and
				// hides edit, state 0 labels the buttons for ending applications and editing, and
				// any other state leaves the texts as they were.
				if (RequireViewActivity.getListResponse(activity).is_owner == 1) {
					RequireViewActivity.getDetailLayout(activity).setVisibility(View.VISIBLE);
					if (RequireViewActivity.getListResponse(activity).state == 1) {
						RequireViewActivity.getNumberText(activity).setText("结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)));
						RequireViewActivity.getTypeText(activity).setText("需求已终止");
						RequireViewActivity.getDeleteButton(activity).setText("激活");
						RequireViewActivity.getEditButton(activity).setVisibility(View.GONE);
					} else if (RequireViewActivity.getListResponse(activity).state == 0) {
						RequireViewActivity.getNumberText(activity).setText("结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)));
						RequireViewActivity.getDeleteButton(activity).setText("终止申请");
						RequireViewActivity.getDeleteButton(activity).setVisibility(View.VISIBLE);
						RequireViewActivity.getEditButton(activity).setText("修改需求");
						RequireViewActivity.getTypeText(activity).setText("等待提供服务");
					}
				} else {
					// Other viewers: the detail layout is hidden and the status follows the state
					// of their own application in info. States 0, 1, 2, 3, 7, 4 and 5 are handled,
					// and any other value leaves the status views unchanged.
					RequireViewActivity.getDetailLayout(activity).setVisibility(View.GONE);
					if (RequireViewActivity.getListResponse(activity).info.state == 0) {
						RequireViewActivity.getNumberText(activity).setText("结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)));
						RequireViewActivity.getTypeText(activity).setText("等待提供服务");
						// These checks run in order, so later ones win: a terminated listing
						// (state 1) overrides the waiting text, and an end time already passed
						// overrides both, hiding the delete button in either case.
						if (RequireViewActivity.getListResponse(activity).state == 1) {
							RequireViewActivity.getTypeText(activity).setText("需求已终止");
							RequireViewActivity.getDeleteButton(activity).setVisibility(View.GONE);
						}
						// time holds seconds, so it is scaled by 1000 to compare with the current
						// milliseconds; a time of 100 becomes 100000 ms, long past, so the listing
						// shows as expired.
						if (Long.parseLong(RequireViewActivity.getListResponse(activity).time) * 1000l < (new Date()).getTime()) {
							RequireViewActivity.getTypeText(activity).setText("需求已过期");
							RequireViewActivity.getDeleteButton(activity).setVisibility(View.GONE);
						}
						// The label is set even when the button was hidden above, so it only
						// appears for listings still open.
						RequireViewActivity.getDeleteButton(activity).setText("提交申请");
					} else if (RequireViewActivity.getListResponse(activity).info.state == 1) {
						// Later states add one line per stage: applied, then assigned, then
						// finished. States 4 and 5 instead add the deny or cancel time after the
						// apply time.
						RequireViewActivity.getNumberText(activity).setText(
								"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)));
						RequireViewActivity.getTypeText(activity).setText("等待委派");
						RequireViewActivity.getDeleteButton(activity).setText("取消申请");
					} else if (RequireViewActivity.getListResponse(activity).info.state == 2) {
						RequireViewActivity.getNumberText(activity).setText(
								"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)) + "\n" + "委派时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.assigntime)));
						RequireViewActivity.getTypeText(activity).setText("等待完成");
						RequireViewActivity.getDeleteButton(activity).setText("提交完成");
						RequireViewActivity.getDeleteButton(activity).setVisibility(View.VISIBLE);
					} else if (RequireViewActivity.getListResponse(activity).info.state == 3) {
						RequireViewActivity.getNumberText(activity).setText(
								"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)) + "\n" + "委派时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.assigntime)) + "\n" + "完成时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.finishtime)));
						RequireViewActivity.getTypeText(activity).setText("等待验收");
						RequireViewActivity.getDeleteButton(activity).setText("等待验收");
						// Awaiting acceptance: the button gets a label but is hidden, so the
						// applicant has no action here.
						RequireViewActivity.getDeleteButton(activity).setVisibility(View.GONE);
					} else if (RequireViewActivity.getListResponse(activity).info.state == 7) {
						// State 7 with comment 1 is complete. If the screen was opened with the
						// isrequire extra set to 1, it is shown as an open listing ready for a new
						// application instead of the finished timeline.
						if (RequireViewActivity.getListResponse(activity).comment == 1) {
							if (activity.getIntent().getIntExtra("isrequire", -1) == 1) {
								RequireViewActivity.getNumberText(activity).setText("结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)));
								RequireViewActivity.getTypeText(activity).setText("等待提供服务");
								RequireViewActivity.getDeleteButton(activity).setText("提交申请");
							} else {
								RequireViewActivity.getNumberText(activity).setText(
										"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
												+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)) + "\n" + "委派时间："
												+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.assigntime)) + "\n" + "完成时间："
												+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.finishtime)) + "\n" + "验收时间："
												+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.checktime)) + "\n" + "评论时间："
												+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).comment_time)));
								RequireViewActivity.getTypeText(activity).setText("已完成");
								RequireViewActivity.getDeleteButton(activity).setVisibility(View.GONE);
							}
						} else {
							// With no comment yet, the full timeline up to the check time shows
							// and the button offers commenting.
							RequireViewActivity.getNumberText(activity).setText(
									"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
											+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)) + "\n" + "委派时间："
											+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.assigntime)) + "\n" + "完成时间："
											+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.finishtime)) + "\n" + "验收时间："
											+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.checktime)));
							RequireViewActivity.getTypeText(activity).setText("等待评论");
							RequireViewActivity.getDeleteButton(activity).setText("评论");
						}
					} else if (RequireViewActivity.getListResponse(activity).info.state == 4) {
						RequireViewActivity.getNumberText(activity).setText(
								"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)) + "\n" + "拒绝时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.denytime)));
						// A refused application shows the deny time and hides the button, though
						// it is labelled for reapplying.
						RequireViewActivity.getTypeText(activity).setText("已拒绝");
						RequireViewActivity.getDeleteButton(activity).setText("提交申请");
						RequireViewActivity.getDeleteButton(activity).setVisibility(View.GONE);
					} else if (RequireViewActivity.getListResponse(activity).info.state == 5) {
						RequireViewActivity.getNumberText(activity).setText(
								"结束时间：" + Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).time)) + "\n" + "申请时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.createtime)) + "\n" + "取消时间："
										+ Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).info.canceltime)));
						// A cancelled application keeps the button in whatever visibility it had,
						// labelled for reapplying.
						RequireViewActivity.getTypeText(activity).setText("已取消");
						RequireViewActivity.getDeleteButton(activity).setText("重新申请");
					}
				}
			}
		} catch (JsonSyntaxException e) {
			// Only JSON syntax errors are caught here; the user sees a parse-failure message and
			// the views keep their previous contents.
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
		// Runs after both success and a caught failure, so the progress dialog closes and the
		// scroll view appears even when parsing failed.
		activity.dismissProgress();
		RequireViewActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String info) {
		// Lets the base CallBack handle the failure first, then shows the info text to the user as
		// a message.
		super.onFailure(info);
		activity.showMessage(info);
	}
}
