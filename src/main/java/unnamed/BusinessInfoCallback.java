/*
 * Handles the profile reply for BusinessViewActivity. It parses the JSON into UserInfo and stores
 * it on the activity, sets button visibility from the viewer's stored "type" preference and the
 * profile's style, fills the profile views, and then dismisses the progress and shows the scroll
 * view. The chat, call, map, website, avatar and evaluation listeners read the UserInfo stored
 * here, so they depend on this reply having arrived first.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.mslibs.api.CallBack;

public final class BusinessInfoCallback extends CallBack {
	final BusinessViewActivity activity;
	
	public BusinessInfoCallback(BusinessViewActivity businessviewactivity) {
		activity = businessviewactivity;
	}

	public final void onSuccess(String s) {
		Gson gson1 = new Gson();
		try {

			BusinessViewActivity.setUserInfo(activity, gson1.fromJson(s, UserInfo.class));
			// When the viewer type is 1, every style also shows the evaluation and phone layouts.
			// Style 5 hides chat. Style 4 hides add-friend and chat. Style 1 hides chat and shows
			// report. Any other style shows add-friend and chat.
			if (activity.preferences.getInt("type", 0) == 1) {
				if(BusinessViewActivity.getUserInfo(activity).style == 5){
					BusinessViewActivity.getChatButton(activity).setVisibility(View.GONE);
				}else if(BusinessViewActivity.getUserInfo(activity).style == 4){
					BusinessViewActivity.getAddFriendButton(activity).setVisibility(View.GONE);
					BusinessViewActivity.getChatButton(activity).setVisibility(View.GONE);
				} else if (BusinessViewActivity.getUserInfo(activity).style == 1) {
					// The chat button is made unclickable and labelled "已关注" before it is hidden,
					// so it stays inert if anything shows it again.
					BusinessViewActivity.getChatButton(activity).setClickable(false);
					BusinessViewActivity.getChatButton(activity).setText("已关注");
					BusinessViewActivity.getChatButton(activity).setBackgroundResource(2130837579);
					BusinessViewActivity.getChatButton(activity).setVisibility(View.GONE);
					BusinessViewActivity.getReportButton(activity).setVisibility(View.VISIBLE);
				}else {
					BusinessViewActivity.getAddFriendButton(activity).setVisibility(View.VISIBLE);
					BusinessViewActivity.getChatButton(activity).setVisibility(View.VISIBLE);
				}
				BusinessViewActivity.getEvaluationLayout(activity).setVisibility(View.VISIBLE);
				BusinessViewActivity.getPhoneLayout(activity).setVisibility(View.VISIBLE);
			} else {
				// For any other viewer type, only styles 4 and 1 change anything. Other styles, 5
				// included, leave the buttons and the evaluation and phone layouts as the layout
				// set them.
				switch (BusinessViewActivity.getUserInfo(activity).style) {
				default:
					break;
				case 4:
					BusinessViewActivity.getAddFriendButton(activity).setVisibility(View.GONE);
					BusinessViewActivity.getChatButton(activity).setVisibility(View.GONE);
					BusinessViewActivity.getEvaluationLayout(activity).setVisibility(View.VISIBLE);
					BusinessViewActivity.getPhoneLayout(activity).setVisibility(View.VISIBLE);
					break;
				case 1:
					BusinessViewActivity.getChatButton(activity).setClickable(false);
					BusinessViewActivity.getChatButton(activity).setText("已关注");
					BusinessViewActivity.getChatButton(activity).setBackgroundResource(2130837579);
					BusinessViewActivity.getChatButton(activity).setVisibility(View.GONE);
					BusinessViewActivity.getReportButton(activity).setVisibility(View.VISIBLE);
					BusinessViewActivity.getEvaluationLayout(activity).setVisibility(View.VISIBLE);
					BusinessViewActivity.getPhoneLayout(activity).setVisibility(View.VISIBLE);
					break;
				}
			}
			AsyncImageUtils.setImagePicasso(activity.mContext,BusinessViewActivity.getAvatarView(activity), BusinessViewActivity.getUserInfo(activity).avatar, 2130837527);
            BusinessViewActivity.getNicknameView(activity).setText(BusinessViewActivity.getUserInfo(activity).nice_name);
            // The signature view shows the score as formatted by the activity's setpercent.
            BusinessViewActivity.getSignatureView(activity).setText(activity.setpercent(BusinessViewActivity.getUserInfo(activity).score));
            // The int level becomes text through StringBuilder. The same level chooses the badge
            // image through getImagename.
            BusinessViewActivity.getLevelView(activity).setText((new StringBuilder()).append(BusinessViewActivity.getUserInfo(activity).level).toString());
            BusinessViewActivity.getBadgeView(activity).setImageResource(activity.getImagename(BusinessViewActivity.getUserInfo(activity).level));
            // "".equals(null) is false, so a null images value passes the first test and is caught
            // by the second. The photo view stays hidden for both empty and null.
            if(!"".equals(BusinessViewActivity.getUserInfo(activity).images) && BusinessViewActivity.getUserInfo(activity).images != null){
            	BusinessViewActivity.getPhotoView(activity).setVisibility(View.VISIBLE);
                AsyncImageUtils.setImagePicasso(activity.mContext,BusinessViewActivity.getPhotoView(activity), BusinessViewActivity.getUserInfo(activity).images, 2130837527);
            }
            // The text views receive these fields: score text gets telephone, rate text gets url,
            // title text gets phone, subtitle gets fax, count gets intro, and detail gets email.
            BusinessViewActivity.getScoreText(activity).setText(BusinessViewActivity.getUserInfo(activity).telephone);
            BusinessViewActivity.getRateText(activity).setText(BusinessViewActivity.getUserInfo(activity).url);
            BusinessViewActivity.getTitleText(activity).setText(BusinessViewActivity.getUserInfo(activity).phone);//企业手机
            BusinessViewActivity.getSubtitleText(activity).setText(BusinessViewActivity.getUserInfo(activity).fax);//企业传真
            BusinessViewActivity.getCountText(activity).setText(BusinessViewActivity.getUserInfo(activity).intro);//企业简介
            BusinessViewActivity.getDetailText(activity).setText(BusinessViewActivity.getUserInfo(activity).email);//企业邮箱
            BusinessViewActivity.setUserName(activity, BusinessViewActivity.getUserInfo(activity).email);
            // The url saved as user account is the value OpenWebsiteListener later reads and
            // opens.
            BusinessViewActivity.setUserAccount(activity, BusinessViewActivity.getUserInfo(activity).url);
            BusinessViewActivity.getExtraText(activity).setText(BusinessViewActivity.getUserInfo(activity).address);
            // For example, join 3, sub 2 and finish 1 give "参与(3)；发布(2)；完成(1)", and a total of 7
            // gives "评价总计(7)".
            BusinessViewActivity.getValueText(activity).setText("参与("+BusinessViewActivity.getUserInfo(activity).join+")；发布("+BusinessViewActivity.getUserInfo(activity).sub+")；完成("+BusinessViewActivity.getUserInfo(activity).finish+")");
            BusinessViewActivity.getStatusText(activity).setText("评价总计("+BusinessViewActivity.getUserInfo(activity).total+")");
			
			// Progress is dismissed and content revealed only after every field is set; after a
			// JSON error only the progress is dismissed.
			activity.dismissProgress();
			activity.scrollView.setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException jsonsyntaxexception) {
			// After malformed JSON the views are left unfilled and the scroll view keeps its
			// previous visibility.
			jsonsyntaxexception.printStackTrace();
			activity.dismissProgress();
		}
	}

	/**
	 * Failure is handled only by the base CallBack. Nothing on the screen is changed here.
	 */
	public final void onFailure(String s) {
		super.onFailure(s);
	}
}
