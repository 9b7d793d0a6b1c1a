/*
 * Keys for locally saved values: the held token and a first-run flag.
 */
package com.selmerix.huying.utils;

public class Preferences$LOCAL {//本地数据保存
	public final static String TOKEN = "local.token";// 持有的token
	public final static String FIRSTRUN = "local.firstrun";
}
