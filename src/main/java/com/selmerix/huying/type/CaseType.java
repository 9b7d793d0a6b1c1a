/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.type;

/**
 * The viewer's relation to a case named in a chat message: the case view replies
 * (view_case_require, view_case_service, view_case_event) read by Gson in ChatActivity's
 * EventCaseCallBack, RequireCaseCallBack, ServiceCaseCallBack and MessageAdapter's
 * CaseDetailCallBack, EventDetailCallback, ServiceDetailCallback2.
 */
public class CaseType {
	public int is_owner;
	public int is_apply;
}
