/*
 * Click handler for the requirement screen's second button, which either edits the requirement or
 * starts a chat depending on the button's label. Login is checked first: a logged-out user is sent
 * to sign-in and the label is never read. The edit path sends the requirement's fields to
 * RequireReleaseActivity. The chat path sends the user and a summary of the requirement to
 * ChatActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.utils.Validate;
import com.mslibs.utils.MsStringUtils;

/**
 * 修改按钮监听器
 */
public final class RequireEditChatListener
implements View.OnClickListener 
{
	/**
	 * This screen supplies the buttons, login state, preferences and requirement data, and it is
	 * also used to start both screens.
	 */
	final RequireViewActivity activity;

	public RequireEditChatListener(RequireViewActivity activity) {
		this.activity = activity;
	}


    public final void onClick( final View paramView ) 
    {
    	if ((this.activity.mApp.isLogged())) 
    	{
	    	String str = RequireViewActivity.getEditButton(activity).getText().toString();
	    	// The label must match exactly; any other text makes the click do nothing.
	    	if (str.equals("修改需求"))
	    	{
	    		Intent localIntent = new Intent();
	    		// RepublishConfirmListener uses the same keys (plus "more"), so any change on the
	    		// receiving side must suit both callers.
	    		localIntent.putExtra("require", RequireViewActivity.getListResponse(activity));
	    		localIntent.putExtra("sort",     RequireViewActivity.getListResponse(activity).sort);
	    		localIntent.putExtra("isPush",   RequireViewActivity.getListResponse(activity).isPush);
	    		localIntent.putExtra("isShow",   RequireViewActivity.getListResponse(activity).isShow);
	    		localIntent.putExtra("time",     RequireViewActivity.getListResponse(activity).time);
	    		localIntent.putExtra("category_id", RequireViewActivity.getListResponse(activity).category_id);
	    		localIntent.putExtra("title",       RequireViewActivity.getListResponse(activity).title);
	    		localIntent.putExtra("adr",         RequireViewActivity.getListResponse(activity).address);
	    		localIntent.putExtra("description", RequireViewActivity.getListResponse(activity).description);
	    		localIntent.putExtra("reward",      RequireViewActivity.getListResponse(activity).reward);

	    		localIntent.putExtra("descImages",    RequireViewActivity.getListResponse(activity).descImages);
	    		localIntent.putExtra("descImages2",   RequireViewActivity.getListResponse(activity).descImages2);
	    		localIntent.putExtra("rewardImages",  RequireViewActivity.getListResponse(activity).rewardImages);
	    		localIntent.putExtra("rewardImages2", RequireViewActivity.getListResponse(activity).rewardImages2);

        		localIntent.setClass(activity.mActivity, RequireReleaseActivity.class);
        		// This path starts the screen through the RequireViewActivity itself, while the
        		// chat path below starts through mActivity.
        		activity.startActivity(localIntent );
        	}
		    else if(str.equals("发起聊天"))
		    {
		    	Intent localIntent = new Intent();
		    	// StringBuilder turns numeric ids and counts into Strings, so ChatActivity must
		    	// read them as string extras.
		    	localIntent.putExtra("userId",   new StringBuilder().append(RequireViewActivity.getUserInfo(activity).id).toString());
		    	localIntent.putExtra("name",     RequireViewActivity.getUserInfo(activity).nice_name);
		    	// "type" is a fixed int 1, the same value the apply listeners send.
		    	localIntent.putExtra("type",     1);
		    	localIntent.putExtra("title",    RequireViewActivity.getListResponse(activity).title);
		    	// info, user and the user info must all be non-null here, or the dereferences
		    	// throw NullPointerException.
		    	localIntent.putExtra("apply_id", RequireViewActivity.getListResponse(activity).info.id);
		    	localIntent.putExtra("id",             RequireViewActivity.getListResponse(activity).id);
		    	localIntent.putExtra("time",           Validate.timeToString3(String.valueOf(RequireViewActivity.getListResponse(activity).createtime)));
		    	// This is the distance from the requirement's coordinates to the "mlat"/"mlng"
		    	// preferences, which default to "-1.0" when never stored. "千米" is appended to the
		    	// number.
		    	localIntent.putExtra("distance",
		    		new StringBuilder().append(RequireViewActivity.getDistance(
		    				MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).lat),
		    				MsStringUtils.str2double(RequireViewActivity.getListResponse(activity).lng),
		    				MsStringUtils.str2double(activity.prefs.getString("mlat", "-1.0")), 
		    				MsStringUtils.str2double(activity.prefs.getString("mlng", "-1.0")))).append("千米").toString());
		    	localIntent.putExtra("imageIcon",             RequireViewActivity.getListResponse(activity).user.avatar);
		    	localIntent.putExtra("imageVIP",    new StringBuilder().append(RequireViewActivity.getListResponse(activity).user.type).toString());
		    	localIntent.putExtra("iamgeSex",    new StringBuilder().append(RequireViewActivity.getListResponse(activity).user.sex).toString());
		    	// The applicant count has "人" appended, so a count of 5 gives "5人".
		    	localIntent.putExtra("textNum", new StringBuilder().append(RequireViewActivity.getListResponse(activity).apply_count).append("人").toString());
		    	localIntent.putExtra("caseLat", new StringBuilder().append(RequireViewActivity.getListResponse(activity).lat).toString());
		    	localIntent.putExtra("caseLng", new StringBuilder().append(RequireViewActivity.getListResponse(activity).lng).toString());
	    
		    	localIntent.setClass(activity.mActivity, ChatActivity.class);
		    	activity.mActivity.startActivity(localIntent);
		    }
    	}else
    	{
    		activity.signin();
    	}	
    }
}
