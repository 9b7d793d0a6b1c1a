/*
 * Passes fetched venues to the list view's fillVenuesResult. An error passes null instead, so null
 * marks a failed fetch.
 */
package unnamed;

import br.com.condesales.listeners.FoursquareVenuesRequestListener;
import br.com.condesales.models.Venue;

import com.selmerix.huying.list.VenuesListView;

import java.util.ArrayList;

public final class VenuesFetchListener implements FoursquareVenuesRequestListener {
	final VenuesListView view;
	public VenuesFetchListener(VenuesListView instance) {
		view = instance;
	}
	@Override
	public final void onError(String message) {
		VenuesListView.fillVenuesResult(view, null);
	}

	@Override
	public final void onVenuesFetched(ArrayList<Venue> venues) {
		VenuesListView.fillVenuesResult(view, venues);

	}
}
