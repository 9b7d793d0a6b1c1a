/*
 * Marks the left button selected and the right button unselected, and sets the activity's state to
 * 1.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.InfoModifyActivity;

public final class SelectFirstTabListener
    implements android.view.View.OnClickListener
{
	final InfoModifyActivity activity;
	
	public SelectFirstTabListener( InfoModifyActivity activity )
	{
		this.activity = activity;
	}
	
    public final void onClick(View v)
    {
        InfoModifyActivity.getLeftButton(activity).setSelected(true);
        InfoModifyActivity.getRightButton(activity).setSelected(false);
        InfoModifyActivity.setState(activity, 1);
    }
}
