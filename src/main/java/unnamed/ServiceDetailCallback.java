/*
 * Receives the response of the service detail request and fills the service view screen from it.
 * On success the body is parsed with Gson into a ServiceListResponse, which is stored on the
 * activity together with its user. The click listeners read both later. Shared fields go into
 * plain views first. Then the code branches on ownership: for the owner by the service state, and
 * for anyone else by the state of their own application (info.state). Each branch sets the labels
 * and visibility of the type text, count text and the refuse and accept buttons. Only then is the
 * progress dismissed and the scroll view shown.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.type.ServiceListResponse;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.selmerix.huying.utils.Validate;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.text.NumberFormat;

public final class ServiceDetailCallback extends CallBack
{
	/**
	 * The screen that this callback fills; it is reached only through its static accessors and
	 * public fields.
	 */
	final ServiceViewActivity	activity;

	public ServiceDetailCallback(ServiceViewActivity serviceviewactivity)
	{
		activity = serviceviewactivity;
	}

	@Override
	public final void onFailure(String s)
	{
		// Runs the base failure handling first, then shows the same message on the screen.
		super.onFailure(s);
		activity.showMessage(s);
	}

	@Override
	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		// A malformed body makes Gson throw, so none of the following steps run, including
		// dismissProgress and revealing the scroll view.
		ServiceViewActivity.setServiceResponse(activity, gson.fromJson(s, ServiceListResponse.class));
		// The back text changes only when the viewer is not the owner but has applied; otherwise
		// it keeps whatever it already showed.
		if (ServiceViewActivity.getServiceResponse(activity).is_owner == 0 && ServiceViewActivity.getServiceResponse(activity).is_apply == 1)
		{
			ServiceViewActivity.getBackText(activity).setText("\u670D\u52A1\u8DDF\u8E2A");
		}
		// The user info must be stored before pageIndex reads its id. pageIndex takes the
		// publisher's user id, not a page number.
		ServiceViewActivity.setUserInfo(activity, ServiceViewActivity.getServiceResponse(activity).user);
		activity.pageIndex = ServiceViewActivity.getUserInfo(activity).id;
		// View names do not match their contents: the name text gets the title, the title text the
		// nickname, and the level text the description.
		ServiceViewActivity.getNameText(activity).setText(ServiceViewActivity.getServiceResponse(activity).title);
		ServiceViewActivity.getTitleText(activity).setText(ServiceViewActivity.getServiceResponse(activity).user.nice_name);
		ServiceViewActivity.getLevelText(activity).setText(ServiceViewActivity.getServiceResponse(activity).description);
		// Only isShow equal to 1 shows the map layout; 0 or any other value hides it.
		if (ServiceViewActivity.getServiceResponse(activity).isShow == 1)
			ServiceViewActivity.getMapLayout(activity).setVisibility(View.VISIBLE);
		else
			ServiceViewActivity.getMapLayout(activity).setVisibility(View.GONE);
		// Only uploaded images are shown; otherwise the image view is hidden
		if (ServiceViewActivity.getServiceResponse(activity).descImages.contains("upload"))
			AsyncImageUtils.setImagePicasso(activity.mContext, ServiceViewActivity.getCallImage(activity), ServiceViewActivity.getServiceResponse(activity).descImages, 0x7f020016);
		else
			ServiceViewActivity.getCallImage(activity).setVisibility(View.GONE);
		// This is a case-sensitive substring test like the one above. A null image string would
		// throw here, and a string without the marker hides the view.
		if (ServiceViewActivity.getServiceResponse(activity).rewardImages.contains("upload"))
			AsyncImageUtils.setImagePicasso(activity.mContext, ServiceViewActivity.getChatImage(activity), ServiceViewActivity.getServiceResponse(activity).rewardImages, 0x7f020016);
		else
			ServiceViewActivity.getChatImage(activity).setVisibility(View.GONE);
		ServiceViewActivity.getRewardText(activity).setText(ServiceViewActivity.getServiceResponse(activity).reward);
		// The avatar is always requested, with the same placeholder resource as the two images
		// above.
		AsyncImageUtils.setImagePicasso(activity.mContext, ServiceViewActivity.getHeadImage(activity), ServiceViewActivity.getUserInfo(activity).avatar, 0x7f020016);
		// For type 1 the share image is only made invisible here, keeping its space; it is set to
		// GONE again below. Other types get one of two drawables, chosen by sex equal to 1 or not.
		if (ServiceViewActivity.getServiceResponse(activity).user.type == 1)
			ServiceViewActivity.getShareImage(activity).setVisibility(View.INVISIBLE);
		else
		if (ServiceViewActivity.getServiceResponse(activity).user.sex == 1)
			ServiceViewActivity.getShareImage(activity).setImageDrawable(activity.getResources().getDrawable(0x7f020153));
		else
			ServiceViewActivity.getShareImage(activity).setImageDrawable(activity.getResources().getDrawable(0x7f0200e7));
		// Again the names differ: the address text shows the user's level, and the price text
		// shows the address.
		ServiceViewActivity.getAddressText(activity).setText((new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).user.level))).toString());
		ServiceViewActivity.getPriceText(activity).setText(ServiceViewActivity.getServiceResponse(activity).address);
		// Type 1 shows the status image and turns the earlier INVISIBLE share image into GONE, so
		// it frees its space.
		if (ServiceViewActivity.getServiceResponse(activity).user.type == 1)
		{
			ServiceViewActivity.getStatusImage(activity).setVisibility(View.VISIBLE);
			ServiceViewActivity.getShareImage(activity).setVisibility(View.GONE);
		} else
		{
			ServiceViewActivity.getStatusImage(activity).setVisibility(View.GONE);
		}
		// Score out of 5, shown as a percentage
		NumberFormat numberformat = NumberFormat.getPercentInstance();
		numberformat.setMaximumFractionDigits(2);
		// A score string of "4" gives 4 / 5 = 0.8, shown as "80%". "4.33" gives 0.866, shown as
		// "86.6%". The exact symbols follow the default locale.
		ServiceViewActivity.getScoreText(activity).setText((new StringBuilder(String.valueOf(numberformat.format(MsStringUtils.str2double(ServiceViewActivity.getServiceResponse(activity).user.score) / 5D)))).toString());
		// The time text shows the raw distance with a unit literal that differs from the one the
		// click listeners append to their distance extras.
		ServiceViewActivity.getTimeText(activity).setText((new StringBuilder(String.valueOf(ServiceViewActivity.getServiceResponse(activity).distance))).append("\u7C73").toString());
		ServiceViewActivity.getContentText(activity).setText(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).createtime)));
		// apply_count sits between a prefix literal and a suffix literal; 3 gives prefix, "3",
		// suffix.
		ServiceViewActivity.getDistanceText(activity).setText((new StringBuilder("\u5171\u8BA1")).append(ServiceViewActivity.getServiceResponse(activity).apply_count).append("\u4E2A\uff0C\u67E5\u770B\u5E76\u5904\u7406").toString());
		// The drawable comes from the activity's getImagename mapping of the service level.
		ServiceViewActivity.getAvatarImage(activity).setImageResource(activity.getImagename(ServiceViewActivity.getServiceResponse(activity).level));
		ServiceViewActivity.getStatusText(activity).setText(ServiceViewActivity.getServiceResponse(activity).sort);
		// Only service states 1 and 0 are handled for the owner. Any other state leaves the type
		// text and both buttons as they already were.
		if (ServiceViewActivity.getServiceResponse(activity).is_owner == 1)
		{
			ServiceViewActivity.getContactLayout(activity).setVisibility(View.VISIBLE);
			// In state 1 the refuse button carries the only action and the accept button is
			// hidden.
			if (ServiceViewActivity.getServiceResponse(activity).state == 1)
			{
				ServiceViewActivity.getTypeText(activity).setVisibility(View.GONE);
				ServiceViewActivity.getRefuseButton(activity).setText("\u6FC0\u6D3B");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getAcceptButton(activity).setVisibility(View.GONE);
			} else
			if (ServiceViewActivity.getServiceResponse(activity).state == 0)
			{
				ServiceViewActivity.getTypeText(activity).setVisibility(View.GONE);
				ServiceViewActivity.getRefuseButton(activity).setText("\u7EC8\u6B62\u9884\u7EA6");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getAcceptButton(activity).setText("\u4FEE\u6539\u670D\u52A1");
				ServiceViewActivity.getCountText(activity).setText("\u63D0\u4F9B\u670D\u52A1");
			}
		} else
		{
			// Not the owner: show the state of the current user's application
			ServiceViewActivity.getContactLayout(activity).setVisibility(View.GONE);
			// Checks run in the order 0, 1, 2, 3, 7, 4, 5. Any other info.state leaves these views
			// unchanged, and a null info would throw.
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 0)
			{
				ServiceViewActivity.getTypeText(activity).setVisibility(View.GONE);
				ServiceViewActivity.getCountText(activity).setText("\u63D0\u4F9B\u670D\u52A1");
				// A stopped service overrides the count text just set and hides the refuse button.
				// The label set below still changes, but the button stays hidden.
				if (ServiceViewActivity.getServiceResponse(activity).state == 1)
				{
					ServiceViewActivity.getCountText(activity).setText("\u670D\u52A1\u5DF2\u7EC8\u6B62");
					ServiceViewActivity.getRefuseButton(activity).setVisibility(View.GONE);
				}
				ServiceViewActivity.getRefuseButton(activity).setText("\u670D\u52A1\u9884\u7EA6");
			} else
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 1)
			{
				// Each later state shows one more timestamp line, each line made of a prefix
				// literal and a time formatted by Validate.timeToString3.
				ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u9884\u7EA6\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.time))).toString());
				ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getCountText(activity).setText("\u7B49\u5F85\u786E\u5B9A");
				ServiceViewActivity.getRefuseButton(activity).setText("\u53D6\u6D88\u9884\u7EA6");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.VISIBLE);
			} else
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 2)
			{
				// The refuse button gets a label, but it is hidden in this state, so the label is
				// not visible.
				ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u9884\u7EA6\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.time))).append("\n\u786E\u8BA4\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.assigntime))).toString());
				ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getCountText(activity).setText("\u7B49\u5F85\u5B8C\u6210");
				ServiceViewActivity.getRefuseButton(activity).setText("\u63D0\u4EA4\u5B8C\u6210");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.GONE);
			} else
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 3)
			{
				// Three timestamp lines: the request time, the assign time and the finish time,
				// and the refuse button is visible.
				ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u9884\u7EA6\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.time))).append("\n\u786E\u8BA4\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.assigntime))).append("\n\u5B8C\u6210\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.finishtime))).toString());
				ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getCountText(activity).setText("\u7B49\u5F85\u9A8C\u6536");
				ServiceViewActivity.getRefuseButton(activity).setText("\u9A8C\u6536");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.VISIBLE);
			} else
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 7)
			{
				// info.state 7 with comment equal to 1 splits on the isservice extra. When that
				// extra is absent it defaults to -1, so only an explicit 1 takes the first branch.
				if (ServiceViewActivity.getServiceResponse(activity).comment == 1)
					if (activity.getIntent().getIntExtra("isservice", -1) == 1)
					{
						ServiceViewActivity.getTypeText(activity).setVisibility(View.GONE);
						ServiceViewActivity.getCountText(activity).setText("\u63D0\u4F9B\u670D\u52A1");
						ServiceViewActivity.getRefuseButton(activity).setText("\u670D\u52A1\u9884\u7EA6");
					} else
					{
						// The last line uses comment_time from the response itself, not from info.
						ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u9884\u7EA6\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.time))).append("\n\u786E\u8BA4\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.assigntime))).append("\n\u5B8C\u6210\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.finishtime))).append("\n\u9A8C\u6536\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.checktime))).append("\n\u8BC4\u8BBA\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).comment_time))).toString());
						ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
						ServiceViewActivity.getCountText(activity).setText("\u5DF2\u5B8C\u6210");
						ServiceViewActivity.getRefuseButton(activity).setText("");
						ServiceViewActivity.getRefuseButton(activity).setVisibility(View.GONE);
					}
				else
				{
					// Without a comment four lines are shown and the refuse button gets a label,
					// but its visibility is left as it was.
					ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u9884\u7EA6\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.time))).append("\n\u786E\u8BA4\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.assigntime))).append("\n\u5B8C\u6210\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.finishtime))).append("\n\u9A8C\u6536\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.checktime))).toString());
					ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
					ServiceViewActivity.getCountText(activity).setText("\u7B49\u5F85\u8BC4\u8BBA");
					ServiceViewActivity.getRefuseButton(activity).setText("\u8BC4\u8BBA");
				}
			} else
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 4)
			{
				// A refused application shows the request and deny times and hides the refuse
				// button.
				ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u9884\u7EA6\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.time))).append("\n\u62D2\u7EDD\u65F6\u95F4\uFF1A").append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.denytime))).toString());
				ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getCountText(activity).setText("\u5DF2\u62D2\u7EDD");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.GONE);
			} else
			if (ServiceViewActivity.getServiceResponse(activity).info.state == 5)
			{
				// A cancelled application shows only the cancel time and makes the refuse button
				// visible again with a new label.
				ServiceViewActivity.getTypeText(activity).setText((new StringBuilder("\u53D6\u6D88\u65F6\u95F4\uFF1A")).append(Validate.timeToString3(String.valueOf(ServiceViewActivity.getServiceResponse(activity).info.canceltime))).toString());
				ServiceViewActivity.getTypeText(activity).setVisibility(View.VISIBLE);
				ServiceViewActivity.getCountText(activity).setText("\u63D0\u4F9B\u670D\u52A1");
				ServiceViewActivity.getRefuseButton(activity).setText("\u91CD\u65B0\u9884\u7EA6");
				ServiceViewActivity.getRefuseButton(activity).setVisibility(View.VISIBLE);
			}
		}
		// This is reached after every branch, but only if nothing above threw.
		activity.dismissProgress();
		// The scroll view is revealed last, so the content appears only once all views are filled.
		ServiceViewActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}
}
