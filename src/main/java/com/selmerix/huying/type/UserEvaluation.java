/*
 * Plain holder for one evaluation's ids, content, score, name, create time and attached UserInfo.
 */
package com.selmerix.huying.type;

public class UserEvaluation {

	public int id;
	public int from;
	public int event_id;
	public int require_id;
	public int service_id;
	public int u_id;
	public String content;
	public String score;
	public String name;
	public String create_time;
	public UserInfo user;

}
