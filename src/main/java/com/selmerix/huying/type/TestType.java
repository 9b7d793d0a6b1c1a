/*
 * Plain holder whose getType returns 0 for any argument.
 */
package com.selmerix.huying.type;

public class TestType {
	public String title = null;
	public Object type;
	
	public static int getType(Object obj){
		return 0;
	}
}
