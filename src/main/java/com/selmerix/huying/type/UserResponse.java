/*
 * Plain holder for token, type, message, user_id and num, with no behavior.
 */
package com.selmerix.huying.type;

public class UserResponse {
	public String token = null;
	public int type;
	public String message;
	public String user_id = null;
	
	public int num;
}
