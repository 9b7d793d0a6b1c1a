/*
 * Puts the signup form in company mode: it selects the first tab, deselects the second, sets type
 * 1 and relabels both name prompts as company name.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.SignupActivity;

public final class CompanyTypeClickListener  implements View.OnClickListener{
	final SignupActivity activity;
	public CompanyTypeClickListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		SignupActivity.getFirstTabButton(activity).setSelected(true);
		SignupActivity.getSecondTabButton(activity).setSelected(false);
		// With type 1, both signup validators report an empty name as a missing company name.
		SignupActivity.setType(activity, 1);// 0表示用户，1表示企业
		SignupActivity.getTitleText(activity).setText("公司名称：");
		SignupActivity.getSubtitleText(activity).setText("公司名称：");
	}

}
