package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmerix.huying.widget.CheckAdapter;

/**
 * Holds one CheckAdapter row's views; every field starts null.
 */
public final class ViewHolder {
	final CheckAdapter adapter;
	public TextView titleView;
	public CheckBox checkBox;
	public ImageView imageView;

	/**
	 * The byte argument is ignored.
	 */
	public ViewHolder(CheckAdapter adapter, byte b) {
		this.adapter = adapter;
	}
}
