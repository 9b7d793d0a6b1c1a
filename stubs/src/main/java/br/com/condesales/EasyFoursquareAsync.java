/* Stand-in for the Foursquare client (condesales' EasyFoursquare): lets the app's code run; a nearby search
 * answers an empty venue list, later, on the main thread. */
package br.com.condesales;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import br.com.condesales.criterias.VenuesCriteria;
import br.com.condesales.listeners.FoursquareVenuesRequestListener;
import br.com.condesales.models.Venue;

import java.util.ArrayList;

public class EasyFoursquareAsync {
	private final Activity activity;

	public EasyFoursquareAsync(Activity activity) {
		this.activity = activity;
	}

	public void getVenuesNearby(final FoursquareVenuesRequestListener listener, VenuesCriteria criteria) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onVenuesFetched(new ArrayList<Venue>());
			}
		});
	}
}
