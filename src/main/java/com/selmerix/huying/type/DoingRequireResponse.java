/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * An ongoing request I applied to. Filled by Gson from mycase/userRequireDoing
 * (JoinOngoingRequireListCallback).
 */
public class DoingRequireResponse {
	public RequireListResponse require = null;
}
