/*
 * App-wide settings: a debug switch set to true and a type string.
 */
package com.selmerix.huying.utils;

public class Preferences {
	public final static Boolean DEBUG = true;
	public final static String TYPE = "require";
}
