/*
 * Sends HTTP GET and POST requests through one shared asynchronous client, and the response goes
 * to the handler the caller passes in. The module variants join a caller-given prefix and path and
 * add api version and device parameters. The three-argument variants append the path to BASE_URL
 * and add neither, and get2 sends the URL unchanged. Every method sets a 10-second timeout and
 * allows circular redirects on the shared client just before sending, so those settings stay in
 * effect for all later requests.
 */
package com.selmerix.huying.api;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class Client {
	// the settings huying.base_url and huying.yql_url point the app at another server (the stub server)
	public static final String BASE_URL = System.getProperty("huying.base_url", "http://203.0.113.10/api/");
	public static final String YQL_URL = System.getProperty("huying.yql_url", "http://query.yahooapis.com/v1/public/yql");
	private static String deviceName = "Android";
	private static String apiVersion = "1.0";
	/**
	 * A single client instance serves every static method below, so it is shared by all requests
	 * made through this class.
	 */
	private static AsyncHttpClient httpClient = new AsyncHttpClient();

	public static void get(String moduleName, String urlString, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		
		// These are put into the caller's own params object, so that object is changed and carries
		// api and device as query parameters.
		params.put("api", apiVersion);
		params.put("device", deviceName);
		
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);

		urlString = moduleName + urlString;
		String mLogStr = urlString + "?" + params.toString();
		
		httpClient.get(urlString, params, responseHandler);
	}

	/**
	 * Leaves the caller's params untouched, because api and device go into a separate set that
	 * ends up in the query string. For example, prefix "m/" and path "save" give "m/save?"
	 * followed by the api and device pairs.
	 */
	public static void post(String moduleName, String urlString, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		
		RequestParams rParams = new RequestParams();
		
		rParams.put("api", apiVersion);
		rParams.put("device", deviceName);
		
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		
		urlString = moduleName + urlString;
		String mLogStr = urlString + "?" + rParams.toString() + "&" + params.toString();
		
		// api version and device go in the query string, the rest in the body
		urlString = urlString + "?" + rParams.toString();
		
		httpClient.post(urlString, params, responseHandler);
	}

	/**
	 * Resolves the path against BASE_URL and does not add api or device.
	 */
	public static void get(String urlString, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		
		urlString = getAbsoluteUrl(urlString);
		String mLogStr = urlString + "?" + params.toString();
		
		httpClient.get(urlString, params, responseHandler);
	}

	public static void post(String urlString, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		
		urlString = getAbsoluteUrl(urlString);
		String mLogStr = urlString + "?" + params.toString();
		
		httpClient.post(urlString, params, responseHandler);
	}

	/**
	 * Plain concatenation with no slash handling, so "list" becomes BASE_URL + "list".
	 */
	private static String getAbsoluteUrl(String relativeUrl) {
		return BASE_URL + relativeUrl;
	}
	
	/**
	 * The URL is used exactly as given, with no prefix and no added parameters.
	 */
	public static void get2(String urlString, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		httpClient.setTimeout(10000);
		httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		String mLogStr = urlString + "?" + params.toString();

		httpClient.get(urlString, params, responseHandler);
	}
}
