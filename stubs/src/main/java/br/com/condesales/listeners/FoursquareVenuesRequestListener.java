/* Stand-in for the Foursquare client's venue search listener. */
package br.com.condesales.listeners;

import br.com.condesales.models.Venue;

import java.util.ArrayList;

public interface FoursquareVenuesRequestListener {
	void onVenuesFetched(ArrayList<Venue> venues);

	void onError(String errorMsg);
}
