/*
 * Handles the response that loads a profile into UserViewActivity. The JSON is parsed into
 * UserInfo and stored on the activity, and its style is copied into visitCount for
 * AddFriendClickListener. Buttons and layouts are then shown or hidden according to the stored
 * "type" preference and the style. Each text and image view is filled from the profile, and the
 * scroll view is revealed only once all of that succeeds.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.UserViewActivity;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.mslibs.api.CallBack;

/**
 * 线程异步回调
 */
public final class UserViewLoadCallBack extends CallBack {
	final UserViewActivity activity;

	public UserViewLoadCallBack(UserViewActivity uvActivity) {
		this.activity = uvActivity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			UserViewActivity.setUserInfo(activity, gson.fromJson(result, UserInfo.class));

			// AddFriendClickListener reads visitCount later; a style of 7 makes it send the
			// request directly instead of opening addfriendView.
			activity.visitCount = UserViewActivity.getUserInfo(activity).style;

			// 初始化按钮权限
			if (activity.prefs.getInt("type", 0) == 1) {
				// This branch runs when the stored "type" is 1, and it only hides friend or chat:
				// style 5 hides chat alone, and any other style hides both. A missing key reads as
				// 0 and goes to the switch.
				if (UserViewActivity.getUserInfo(activity).style == 5) {
					UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
				} else {
					UserViewActivity.getFriendButton(activity).setVisibility(View.GONE);
					UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
				}
			} else {
				// Each case only hides or shows the views it names and leaves the others as they
				// were. For example, style 3 hides only the friend button, while style 6 or any
				// other value without a case falls to default and hides chat and friend.
				switch (UserViewActivity.getUserInfo(activity).style) {
				case 1:
					UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
					UserViewActivity.getBlockButton(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getLevelLayout(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getScoreLayout(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getPercentLayout(activity).setVisibility(View.VISIBLE);
					break;
				case 2:
					// 申请已发送
					UserViewActivity.getChatButton(activity).setClickable(false);
					// With clicks disabled, presses on the chat button no longer trigger its
					// listener while it shows this label.
					UserViewActivity.getChatButton(activity).setText("已发送请求");
					UserViewActivity.getFriendButton(activity).setVisibility(View.GONE);
					break;
				case 3:
					UserViewActivity.getFriendButton(activity).setVisibility(View.GONE);
					break;
				case 4:
					UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
					UserViewActivity.getFriendButton(activity).setVisibility(View.GONE);
					UserViewActivity.getLevelLayout(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getScoreLayout(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getPercentLayout(activity).setVisibility(View.VISIBLE);
					break;
				case 7:
					UserViewActivity.getFriendButton(activity).setVisibility(View.GONE);
					break;
				case 8:
					UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
					UserViewActivity.getBlockButton(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getLevelLayout(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getScoreLayout(activity).setVisibility(View.VISIBLE);
					UserViewActivity.getPercentLayout(activity).setVisibility(View.VISIBLE);
					break;
				default:
					UserViewActivity.getChatButton(activity).setVisibility(View.GONE);
					UserViewActivity.getFriendButton(activity).setVisibility(View.GONE);
					break;
				}
			}

			// 邮箱是否可见
			if (UserViewActivity.getUserInfo(activity).is_email == 1) {
				UserViewActivity.getEditLayout(activity).setVisibility(View.VISIBLE);
			}

			// 手机是否可见
			if (UserViewActivity.getUserInfo(activity).is_phone == 1) {
				UserViewActivity.getInfoLayout(activity).setVisibility(View.VISIBLE);
			}

			// 头像
			AsyncImageUtils.setImagePicasso(activity.mContext, UserViewActivity.getHeadImage(activity),
					UserViewActivity.getUserInfo(activity).avatar, 2130837527);

			// 用户名
			UserViewActivity.getNameText(activity).setText(UserViewActivity.getUserInfo(activity).nice_name);

			// Each view is filled from the field written on its own line, not from a field
			// matching the view's name: age gets setpercent(score), gender gets level, hobby gets
			// sign_name, and sign gets email.
			UserViewActivity.getAgeText(activity).setText(activity.setpercent(UserViewActivity.getUserInfo(activity).score));

			UserViewActivity.getGenderText(activity).setText(UserViewActivity.getUserInfo(activity).level + "");

			UserViewActivity.getHobbyText(activity).setText(UserViewActivity.getUserInfo(activity).sign_name);

			UserViewActivity.getSignText(activity).setText(UserViewActivity.getUserInfo(activity).email);

			// The email is also kept as the activity's user name, besides being shown in the sign
			// text.
			UserViewActivity.setUserName(activity, UserViewActivity.getUserInfo(activity).email);

			UserViewActivity.getPercentText(activity).setText(UserViewActivity.getUserInfo(activity).funs);

			UserViewActivity.getScoreText(activity).setText(UserViewActivity.getUserInfo(activity).address);

			// The text is cleared first so that a sex other than 1 or 2 leaves it empty; 1 gives 男
			// and 2 gives 女.
			UserViewActivity.getAreaText(activity).setText("");

			if (UserViewActivity.getUserInfo(activity).sex == 1) {
				UserViewActivity.getAreaText(activity).setText("男");
			}
			if (UserViewActivity.getUserInfo(activity).sex == 2) {
				UserViewActivity.getAreaText(activity).setText("女");
			}

			// setImageResource takes a resource id, so level is first passed through
			// activity.getImagename.
			UserViewActivity.getAvatarImage(activity)
					.setImageResource(activity.getImagename(UserViewActivity.getUserInfo(activity).level));

			UserViewActivity.getIncomeText(activity).setText(UserViewActivity.getUserInfo(activity).phone);

			// 参与(2) 发布(1) 完成(2)
			UserViewActivity.getLastLoginText(activity)
					.setText("参与(" + UserViewActivity.getUserInfo(activity).join + ")；发布("
							+ UserViewActivity.getUserInfo(activity).sub + ")；完成("
							+ UserViewActivity.getUserInfo(activity).finish + ")");

			// 评价总计
			UserViewActivity.getLevelText(activity)
					.setText("评价总计(" + UserViewActivity.getUserInfo(activity).total + ")");

			// Progress closes and the scroll view appears only after a successful parse. A
			// JsonSyntaxException closes the progress and leaves the content hidden.
			activity.dismissProgress();

			activity.scrollView.setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			// fromJson is the first step, so no view has changed when parsing fails. Closing the
			// progress here keeps it from staying on screen.
			e.printStackTrace();
			activity.dismissProgress();
		}
	}

	@Override
	public final void onFailure(String result) {
		super.onFailure(result);
	}
}
