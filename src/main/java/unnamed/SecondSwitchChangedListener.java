/*
 * Stores the switch as the activity's show state in integer form: 1 when it turns on, 0 when it
 * turns off.
 */
package unnamed;

import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.widget.SlipButton;

public final class SecondSwitchChangedListener implements SlipButton.OnChangedListener
{
	final ServiceReleaseActivity activity;
	public SecondSwitchChangedListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void OnChanged(boolean check)
	{
		if(check)
		{
			ServiceReleaseActivity.setShowState(activity,1);
		}
		else
		{
			ServiceReleaseActivity.setShowState(activity,0);
		}
	}

}
