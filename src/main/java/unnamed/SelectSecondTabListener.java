/*
 * Marks the right button selected and the left button unselected, and sets the activity's state to
 * 2.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;

public final class SelectSecondTabListener
    implements android.view.View.OnClickListener
{
	final InfoModifyActivity activity;
	
	public SelectSecondTabListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View v)
    {
        InfoModifyActivity.getRightButton(activity).setSelected(true);
        InfoModifyActivity.getLeftButton(activity).setSelected(false);
        InfoModifyActivity.setState(activity, 2);
    }
}
