/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * An ongoing event I joined. Filled by Gson from mycase/userEventDoing
 * (JoinOngoingActivityListCallback).
 */
public class DoingEventResponse {
	public EventListResponse event = null;
}
