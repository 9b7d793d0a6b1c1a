/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A row of the business lists. Filled by Gson from friend/businessLists (BusinessListCallback)
 * and friend/mySecondFriendLists or friend/searchFriendsOfUser (BusinessListUserCallback).
 */
public class BusinessList {
	public int business_id;
	public String nice_name = null;
	public String avatar = null;
	public int type;
	public UserInfo info = null;
}
