/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A friend request. Filled by Gson from friend/friendLists (FriendListCallBack).
 */
public class friendList {
	public String user_id_from = null;		//请求者id
	public String content = null;			//附言
	public UserInfo user = null;			//请求者
}
