package unnamed;

import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;

/**
 * The pay button: the app has no payment service, so the reward is never paid through it.
 */
public final class PayButtonClickListener implements View.OnClickListener {
	final RequireViewActivity activity;

	public PayButtonClickListener(RequireViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showMessage("暂未开通在线支付");
	}
}
