/*
 * Opens ChatActivity for the requirement shown on the activity, packing the counterpart,
 * requirement and distance details into the launching Intent. The "my" extra chooses the source:
 * applierResponse when it is 1, otherwise the owner info and requirement held by the activity. The
 * current user's avatar, type and sex, and the applicant count, always come from applierResponse.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireApplyViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

public final class RequireChatClickListener implements View.OnClickListener {
	
	final RequireApplyViewActivity activity;
	
	public RequireChatClickListener(RequireApplyViewActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		
    	int sendId;
    	String sendNickName;
    	String textTitle;
    	int sendRequireId;
    	int sendRquireTime;
    	String caselat;
    	String caseLng;
    	// Any value other than 1, including -1 for a missing extra, takes the else branch.
    	if (activity.intent.getIntExtra("my", -1) == 1)
    	{
        	sendId = activity.applierResponse.info.id;
        	sendNickName = activity.applierResponse.info.nice_name;
        	textTitle = activity .applierResponse.require_info.title;
        	sendRequireId = activity.applierResponse.require_id;
        	sendRquireTime = activity.applierResponse.createtime;
        	caselat = activity.applierResponse.require_info.lat;
        	caseLng = activity.applierResponse.require_info.lng;
    	}else
    	{
        	sendId = RequireApplyViewActivity.getOwnerInfo(activity).id;
        	sendNickName = RequireApplyViewActivity.getOwnerInfo(activity).nice_name;
        	textTitle = RequireApplyViewActivity.getRequire(activity).title;
        	sendRequireId = RequireApplyViewActivity.getRequire(activity).id;
        	sendRquireTime = RequireApplyViewActivity.getRequire(activity).createtime;
        	caselat = RequireApplyViewActivity.getRequire(activity).lat;
        	caseLng = RequireApplyViewActivity.getRequire(activity).lng;
        	
    	}
    	
    	
    	Intent intent = new Intent();
    	// The user id goes as text, so 42 becomes "42", while the requirement id is sent as an
    	// int.
    	intent.putExtra("userId", sendId+"");
    	intent.putExtra("name", sendNickName);
    	intent.putExtra("type", 1);
    	intent.putExtra("title", textTitle);
    	intent.putExtra("id", sendRequireId);
    	// The int creation time is turned into a string before timeToString3 formats it.
    	intent.putExtra("time", Validate.timeToString3(String.valueOf(sendRquireTime)));
    	
		       	
		double mylocationLat = MsStringUtils.str2double(caselat );
		double mylocationLng = MsStringUtils.str2double(caseLng);
		// With no saved position, both user coordinates fall back to "-1.0".
		double personalLat = MsStringUtils.str2double(activity.preferences.getString("mlat", "-1.0"));
		double personalLng = MsStringUtils.str2double(activity.preferences.getString("mlng", "-1.0"));
		double distance = RequireApplyViewActivity.getDistance(mylocationLat,mylocationLng,personalLat,personalLng);
    	
    	// A distance of 1.25 is sent as "1.25千米".
    	intent.putExtra("distance", distance+"千米");
    	// Passed through from this screen's own Intent; it is -1 when unset.
    	intent.putExtra("apply_id", activity.getIntent().getIntExtra("apply_id", -1));
    	
    	intent.putExtra("imageIcon", activity.applierResponse.my_info.avatar);//我的头像
    	intent.putExtra("imageVIP", activity.applierResponse.my_info.type +"");//我的类型
    	intent.putExtra("iamgeSex", activity.applierResponse.my_info.sex +"");//我的性别
    	
    	intent.putExtra("textNum", activity.applierResponse.apply_count + "人");//已报名人数
    	
    	// The coordinates are forwarded as the original strings, not the parsed doubles.
    	intent.putExtra("caseLat", caselat + "");//活动的纬度
    	intent.putExtra("caseLng", caseLng + "");//活动的经度
    	intent.setClass(activity.mActivity, ChatActivity.class);
    	activity.mActivity.startActivity(intent);
		
		
	}

}
