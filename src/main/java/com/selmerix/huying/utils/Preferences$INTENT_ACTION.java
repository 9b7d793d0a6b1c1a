/*
 * Intent action string shared by the code that sends and the code that handles the finish request.
 */
package com.selmerix.huying.utils;

public class Preferences$INTENT_ACTION{//动作
	public final static String FINISH = "action.finish";//结束当前Activity
}
