/* Stand-in for the Foursquare client (condesales' EasyFoursquare): lets the app's code run. A nearby search
 * lists the stub server's places near the asked position (its geo/venues, at the address the setting
 * huying.base_url gives; no setting: no venues), answered later, on the main thread. */
package br.com.condesales;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import br.com.condesales.criterias.VenuesCriteria;
import br.com.condesales.listeners.FoursquareVenuesRequestListener;
import br.com.condesales.models.Venue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class EasyFoursquareAsync {
	private final Activity activity;

	public EasyFoursquareAsync(Activity activity) {
		this.activity = activity;
	}

	public void getVenuesNearby(final FoursquareVenuesRequestListener listener, final VenuesCriteria criteria) {
		final Handler main = new Handler(Looper.getMainLooper());
		final String base = System.getProperty("huying.base_url");
		if (base == null) {
			main.post(new Runnable() {
				public void run() {
					listener.onVenuesFetched(new ArrayList<Venue>());
				}
			});
			return;
		}
		new Thread("foursquare") {
			public void run() {
				ArrayList<Venue> venues = null;
				String error = null;
				try {
					venues = fetch(base + "geo/venues?lat=" + criteria.getLocation().getLatitude() + "&lng="
							+ criteria.getLocation().getLongitude() + "&limit=" + criteria.getQuantity());
				} catch (Exception e) {
					error = String.valueOf(e);
				}
				final ArrayList<Venue> found = venues;
				final String failed = error;
				main.post(new Runnable() {
					public void run() {
						if (found != null) {
							listener.onVenuesFetched(found);
						} else {
							listener.onError(failed);
						}
					}
				});
			}
		}.start();
	}

	/** The venues of a {success, message, data} answer. */
	private static ArrayList<Venue> fetch(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(10000);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = c.getInputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		in.close();
		Gson gson = new Gson();
		JsonObject answer = gson.fromJson(out.toString("UTF-8"), JsonObject.class);
		if (answer.get("success").getAsInt() != 1) {
			throw new Exception(answer.get("message").getAsString());
		}
		return gson.fromJson(answer.get("data"), new TypeToken<ArrayList<Venue>>() {
		}.getType());
	}
}
