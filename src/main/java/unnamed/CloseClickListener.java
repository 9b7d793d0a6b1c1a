/*
 * Closes the sign-in screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.SigninActivity;

/**
 * 关闭
 * 
 */
public final class CloseClickListener implements View.OnClickListener {
	final  SigninActivity activity;
	public CloseClickListener(SigninActivity activity) {
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
			activity.finish();
		
	}
}
