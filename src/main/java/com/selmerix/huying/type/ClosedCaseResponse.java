/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * A closed case I took part in. Filled by Gson from mycase/hasCanceled
 * (JoinClosedActivityListCallback), mycase/hasFinished (JoinClosedRequireListCallback) and
 * mycase/hasDenyed (JoinClosedServiceListCallback). type tells the kind of case (1 需求, 2 服务, 3 活动) and
 * info is that case.
 */
public class ClosedCaseResponse {

	public static class Info {
		public String title = null;
		public int time;
		public int createtime;
		public int starttime;
		public int endtime;
		public int verify_number;
	}

	public int type;
	public Info info = null;

}
