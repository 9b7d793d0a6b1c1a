/*
 * Stub server: the case lists of the home tab and their categories: event/get_case_event_list, requirecase/get_case_require_list, service/get_case_service_list and the three get_case_*_category, over the tables events, requires and services.
 */
package stubserver;

public class CaseListModule {
	public void register(StubServer s) {
	}
}
