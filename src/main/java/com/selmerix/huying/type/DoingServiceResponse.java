/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * An ongoing service I reserved. Filled by Gson from mycase/userServiceDoing
 * (JoinOngoingServiceListCallback).
 */
public class DoingServiceResponse {
	public ServiceListResponse service = null;
}
