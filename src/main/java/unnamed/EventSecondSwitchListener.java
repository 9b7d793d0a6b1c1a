/*
 * Copies the second slide switch into the release activity's show setting as an int flag: 1 when
 * the switch is on and 0 when it is off.
 */
package unnamed;

import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.widget.SlipButton;

public final class EventSecondSwitchListener implements SlipButton.OnChangedListener {
	final EventReleaseActivity activity;
	public EventSecondSwitchListener(EventReleaseActivity activity) {
		 this.activity = activity;
	}
	@Override
	public void OnChanged(boolean checkState) {
		if (checkState) {
			EventReleaseActivity.setShowChecked(activity, 1);
		} else {
			EventReleaseActivity.setShowChecked(activity, 0);
		}
	}

}
