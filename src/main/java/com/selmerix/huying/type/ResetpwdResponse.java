/*
 * Plain holder of apply_id, message and flag, with no behavior.
 */
package com.selmerix.huying.type;

public class ResetpwdResponse {
	public int apply_id;
	public String message = null;
	public int flag;
}
