package unnamed;

import android.view.View;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.InfoModifyActivity;

/**
 * 点击发送验证码
 */
public final class EmailCodeListener implements View.OnClickListener
{
    final InfoModifyActivity owner;

    public EmailCodeListener(InfoModifyActivity infoModifyActivity)
    {
	owner = infoModifyActivity;
    }

    @Override
    public final void onClick(View v) {
	String email = InfoModifyActivity.getEmailEdit(owner).getText().toString();
	// 检查用户是否输入邮箱
	if (email.length() == 0)
	{
	    owner.showMessage("邮箱不能为空");
	    return;
	}

	// 检查邮箱格式
	if (!owner.isEmail(email))
	{
	    owner.showMessage("邮箱格式不正确！请重新输入");
	    return;
	}

	// The code request uses the country from the loaded user info; its reply goes to emailCodeCallBack.
	new Api(owner.emailCodeCallBack, owner.mApp).get_code(email, InfoModifyActivity.getUserInfo(owner).country);
    }
}
