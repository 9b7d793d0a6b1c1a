/*
 * Fills the profile edit form from the user info JSON. It parses a UserInfo, stores it on the
 * activity, copies its fields into the views, saves the address parts to preferences, and sets the
 * gender selection and two flags. Parse errors are only printed; in either case the progress
 * indicator is then dismissed and the scroll view shown.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selmerix.huying.R;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.user.InfoModifyActivity;
import com.selmerix.huying.utils.AsyncImageUtils;
import com.mslibs.api.CallBack;

/**
 * 用户信息加载回调
 */
public final class UserInfoLoadCallback extends CallBack
{
    final InfoModifyActivity owner;

    public UserInfoLoadCallback(InfoModifyActivity infoModifyActivity)
    {
	owner = infoModifyActivity;
    }

    @Override
    public final void onSuccess(String result)
    {
	Gson gson = new Gson();
	String areaHint = "";

	try
	{
	    // 加载用户信息
	    InfoModifyActivity.setUserInfo(owner, gson.fromJson(result, UserInfo.class));
	    AsyncImageUtils.setImagePicasso(owner.mContext, InfoModifyActivity.getAvatarView(owner), InfoModifyActivity.getUserInfo(owner).avatar, R.drawable.img_default_user_avatar);
	    InfoModifyActivity.getNameEdit(owner).setText(InfoModifyActivity.getUserInfo(owner).nice_name);
	    // Fields are copied as the code maps them: sign_name goes to the phone edit, phone to the
	    // address edit, and funs to the zip edit.
	    InfoModifyActivity.getPhoneEdit(owner).setText(InfoModifyActivity.getUserInfo(owner).sign_name);
	    InfoModifyActivity.getEmailEdit(owner).setText(InfoModifyActivity.getUserInfo(owner).email);
	    InfoModifyActivity.getAddressEdit(owner).setText(InfoModifyActivity.getUserInfo(owner).phone);
	    InfoModifyActivity.getZipEdit(owner).setText(InfoModifyActivity.getUserInfo(owner).funs);

	    // 设定区域信息
	    areaHint = InfoModifyActivity.getUserInfo(owner).address;
	    InfoModifyActivity.getAreaHintText(owner).setText(areaHint);

	    // The split runs before the empty check. An empty address yields a single empty part, but
	    // the else branch never indexes it.
	    String[] areas = InfoModifyActivity.getUserInfo(owner).address.split("/");
	    // 地址为空时记为未设置
	    if(!"".equals(InfoModifyActivity.getUserInfo(owner).address))
	    {
		// An address such as 中国/P/Q stores county=中国, city=P and area=Q, which is the form
		// AddressSubmitListener broadcasts. Each commit writes synchronously.
		owner.preferences.edit().putString("county", areas[0]).commit();
		owner.preferences.edit().putString("city", areas[1]).commit();
		owner.preferences.edit().putString("area", areas[2]).commit();
	    }
	    else
	    {
		// With no address, all three keys get the 未设置 placeholder, the same text that the picker
		// confirm listeners treat as unset.
		owner.preferences.edit().putString("county", "未设置").commit();
		owner.preferences.edit().putString("city", "未设置").commit();
		owner.preferences.edit().putString("area", "未设置").commit();
	    }

	    // 设定性别信息
	    if (InfoModifyActivity.getUserInfo(owner).sex == 1)
	    {
		InfoModifyActivity.getLeftButton(owner).setSelected(true);
		InfoModifyActivity.getRightButton(owner).setSelected(false);
	    }
	    else
	    {
		InfoModifyActivity.getLeftButton(owner).setSelected(false);
		InfoModifyActivity.getRightButton(owner).setSelected(true);
		InfoModifyActivity.setState(owner, 2);
	    }

	    if(InfoModifyActivity.getUserInfo(owner).email.equals(""))
	    {
		InfoModifyActivity.setSaving(owner, true);
	    }
	    if(InfoModifyActivity.getUserInfo(owner).phone.equals(""))
	    {
		InfoModifyActivity.setEditing(owner, true);
	    }
	}
	catch (JsonSyntaxException e)
	{
	    e.printStackTrace();
	}

	owner.dismissProgress();
	InfoModifyActivity.getScrollView(owner).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(String msg) {
	super.onFailure(msg);
    }
}
