/*
 * Copies the first slide switch into the release activity's push setting as an int flag: 1 when
 * the switch is on and 0 when it is off.
 */
package unnamed;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.widget.SlipButton;

public final class EventFirstSwitchListener implements SlipButton.OnChangedListener {
	final EventReleaseActivity activity;
	public EventFirstSwitchListener(EventReleaseActivity eventReleaseActivity) {
		 this.activity = eventReleaseActivity;
	}

	@Override
	public void OnChanged(boolean checkState) {
		if (checkState) {
			EventReleaseActivity.setPushChecked(activity, 1);
		} else {
			EventReleaseActivity.setPushChecked(activity, 0);
		}
	}

}
