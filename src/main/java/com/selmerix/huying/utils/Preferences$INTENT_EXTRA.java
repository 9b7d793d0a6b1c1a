/*
 * Keys under which intents carry user details, an event tag and push message fields; a value put
 * under one key can be read back only with that same string.
 */
package com.selmerix.huying.utils;

public class Preferences$INTENT_EXTRA {
	public final static String TOKEN = "intent.user.token";// token
	public final static String MOBILE = "intent.user.mobile";// 手机号
	public final static String USER_ROLE = "intent.user.role";// 身份
	public final static String TAGNAME = "intent.event.tagname";// 标签
	//推送相关
	public final static String PUSH_DATA = "intent.extra.push.data";//推送消息内容
	public final static String PUSH_USER_ID = "intent.extra.push.userid";//用户ID
	public final static String PUSH_CHANNEL_ID = "intent.extra.push.channelid";//通道ID
	public final static String PUSH_TYPE = "intent.extra.push.type";//推送类型
}
