/*
 * Stand-in for the support library's pre-ICS accessibility service info reader (support-v4's
 * AccessibilityServiceInfoCompat stub version, package-private there), written from unnamed.ServiceInfoReader,
 * which reads the same from the ICS AccessibilityServiceInfo: before ICS there is nothing to read.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

public class ServiceInfoBase {
	public boolean canRetrieveWindowContent(AccessibilityServiceInfo serviceInfo) {
		return false;
	}

	public int getRetrieveFlag(AccessibilityServiceInfo serviceInfo) {
		return 0;
	}

	public String getDescription(AccessibilityServiceInfo serviceInfo) {
		return null;
	}

	public String getId(AccessibilityServiceInfo serviceInfo) {
		return null;
	}

	public ResolveInfo getResolveInfo(AccessibilityServiceInfo serviceInfo) {
		return null;
	}

	public String getSettingsActivityName(AccessibilityServiceInfo serviceInfo) {
		return null;
	}
}
