/*
 * Stores the switch as the activity's push state in integer form: 1 when it turns on, 0 when it
 * turns off.
 */
package unnamed;

import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.widget.SlipButton;

public final class FirstSwitchChangedListener implements SlipButton.OnChangedListener
{
	final ServiceReleaseActivity activity;
	public FirstSwitchChangedListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
	public final void OnChanged(boolean check)
	{
		if(check)
		{
			ServiceReleaseActivity.setPushState(activity,1);
		}
		else
		{
			ServiceReleaseActivity.setPushState(activity,0);
		}
	}

}
