/*
 * Holds the views of one list row so they can be looked up once and reused. Every field is public
 * and starts null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class  ItemHolder {
	public TextView timeView;
	public TextView distanceView;
	public TextView titleView;
	public TextView stypeView;
	public ImageView iconView;
	public RelativeLayout containerLayout;
	public View itemView;

	private ItemHolder() {
	}

	/**
	 * The public constructor simply delegates to the private no-argument one.
	 */
	public ItemHolder(byte b) {
		this();
	}
}
