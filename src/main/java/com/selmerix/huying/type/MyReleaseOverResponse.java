/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A closed case of my own releases. Filled by Gson from mycase/subHasFinished
 * (FinishListCallback), mycase/hasOverTime (RequireListCallback) and mycase/hasStoped
 * (ServiceListCallback). type tells the kind of case (1 需求, 2 服务, 3 活动).
 */
public class MyReleaseOverResponse {

	/**
	 * The case an application belongs to (mycase/subHasFinished).
	 */
	public static class Info {
		public int id;
		public String title = null;
		public int time;
		public int createtime;
		public int starttime;
		public int verify_number;
	}

	public int id;
	public int apply_id;
	public int type;
	public String title = null;
	public int time;
	public int createtime;
	public int starttime;
	public int endtime;
	public int verify_number;

	public Info info = null;
	public UserInfo user = null;

}
