package unnamed;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.widget.SlipButton;

/**
 * The push switch: stores it as the int push flag (isPush), 1 when on, 0 when off.
 */
public final class PushSwitchChangedListener implements SlipButton.OnChangedListener
{
	final RequireReleaseActivity activity;

	public PushSwitchChangedListener(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void OnChanged(boolean check)
	{
		RequireReleaseActivity.setPushFlag(activity, check ? 1 : 0);
	}
}
