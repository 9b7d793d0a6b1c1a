package unnamed;

import android.view.View;

import com.selmerix.huying.widget.FLActivity;

/**
 * Back button of a screen (the business search, a require's detail): finishes the activity.
 */
public final class BackClickListener implements View.OnClickListener {
	final FLActivity	activity;

	public BackClickListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
