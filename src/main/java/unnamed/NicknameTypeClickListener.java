/*
 * Puts the signup form in personal mode, the reverse of CompanyTypeClickListener: it selects the
 * second tab, deselects the first, sets type 0 and relabels both name prompts as nickname.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.SignupActivity;

public final class NicknameTypeClickListener implements View.OnClickListener  {
	final SignupActivity activity;
	public NicknameTypeClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View arg0) {
		SignupActivity.getSecondTabButton(activity).setSelected(true);
		SignupActivity.getFirstTabButton(activity).setSelected(false);
		SignupActivity.setType(activity, 0);// 个人用户
		SignupActivity.getTitleText(activity).setText("昵称：");
		SignupActivity.getSubtitleText(activity).setText("昵称：");
			}

}
