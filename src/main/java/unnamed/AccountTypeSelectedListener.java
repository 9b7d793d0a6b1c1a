/*
 * Turns the account-type spinner position into a stored index on the signup screen: position 0
 * stores 1 and position 1 stores 2, so the value is the position plus one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.user.SignupActivity;

public final class AccountTypeSelectedListener implements AdapterView.OnItemSelectedListener{
	final SignupActivity activity;
	public AccountTypeSelectedListener(SignupActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Any other position changes nothing, and onNothingSelected leaves the last stored index
		// in place.
		switch (position) {
		case 0:
			SignupActivity.setSelectedIndex(activity, 1);
			break;
		case 1:
			SignupActivity.setSelectedIndex(activity, 2);
			break;

		}
	}
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
