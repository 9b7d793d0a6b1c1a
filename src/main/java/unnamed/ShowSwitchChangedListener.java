package unnamed;

import com.selmerix.huying.event.RequireReleaseActivity;
import com.selmerix.huying.widget.SlipButton;

/**
 * The "显示电话" switch: stores it as the int show flag (isShow), 1 when on, 0 when off.
 */
public final class ShowSwitchChangedListener implements SlipButton.OnChangedListener
{
	final RequireReleaseActivity activity;

	public ShowSwitchChangedListener(RequireReleaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void OnChanged(boolean check)
	{
		RequireReleaseActivity.setShowFlag(activity, check ? 1 : 0);
	}
}
