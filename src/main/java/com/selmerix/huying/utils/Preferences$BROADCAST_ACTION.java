/*
 * Holds the action strings that broadcast senders and receivers must share for new friends, push
 * data, push binding, and refreshes of lists such as merchants, requirements, events and service
 * providers.
 */
package com.selmerix.huying.utils;

public class Preferences$BROADCAST_ACTION{//广播消息
	public final static String NEWFRIEND = "com.selmerix.push.newfriend";//新的朋友广播
	public final static String PUSHDATA = "com.selmerix.push.data";//推送消息广播
	public final static String FBUSINESSLIST = "com.selmerix.push.fbusinesslist";//刷新商家列表广播
	/**
	 * Two naming prefixes are in use, and an intent filter matches only the exact string, so a
	 * changed value must be changed for both sender and receiver.
	 */
	public final static String CASE_MSG = "android.juyuan.action.msg";
	public final static String BINDPUSH = "com.selmerix.push.bind";//绑定推送
	public final static String RELEASE_GOING = "android.juyuan.action.release_going";//发布成功消息
	public final static String UNBINDPUSH = "com.selmerix.push.unbind";//解除绑定推送
	public final static String PUSHONBIND = "com.selmerix.push.binded";//已绑定推送
	public final static String PART_GOING = "android.juyuan.action.part_going";//参与成功消息
	public final static String REQUIRE = "android.juyuan.action.require";//刷新需求
	public final static String R_REQUIRE = "android.juyuan.action.r_require";//刷新我的需求
	public final static String EVERNT = "android.juyuan.action.event";//刷新活动
	public final static String R_EVENT = "android.juyuan.action.r_event";//刷新我的活动
	public final static String SERVICE = "android.juyuan.action.service";//刷新服务商
	public final static String CASE_SEARCH = "android.juyuan.action.case_search";
}
