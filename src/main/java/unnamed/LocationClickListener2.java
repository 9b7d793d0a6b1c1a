/*
 * Holds an adapter, a LatLng location and an address string given at construction; its onClick
 * takes no action on the clicked view.
 */
package unnamed;

import android.view.View;

import com.easemob.util.LatLng;
import com.selmerix.huying.msg.MessageAdapter;

public final class LocationClickListener2 implements View.OnClickListener {
	final MessageAdapter adapter;
	LatLng location;
	String address;

	public LocationClickListener2(MessageAdapter adapter, LatLng location, String address) {
		this.adapter = adapter;
		this.location = location;
		this.address = address;
	}

	public final void onClick(View view) {
	}
}
