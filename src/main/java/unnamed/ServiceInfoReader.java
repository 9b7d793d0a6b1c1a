/*
 * Adapts an AccessibilityServiceInfo to the ServiceInfoBase methods: each method forwards to the
 * matching getter of the info passed in, and the retrieve flag is derived from whether the service
 * can read window content.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

/**
 * Reads a ServiceInfo from the AccessibilityServiceInfo.
 */
public class ServiceInfoReader extends ServiceInfoBase
{
    @Override
    public final boolean canRetrieveWindowContent(AccessibilityServiceInfo serviceInfo)
    {
        return serviceInfo.getCanRetrieveWindowContent();
    }

    @Override
    public int getRetrieveFlag(AccessibilityServiceInfo serviceInfo)
    {
        // Returns the DEFAULT flag when window content can be retrieved and 0 otherwise; unlike
        // the other methods it is not final, so a subclass may change this mapping.
        return (serviceInfo.getCanRetrieveWindowContent() ? AccessibilityServiceInfo.DEFAULT : 0);
    }

    @Override
    public final String getDescription(AccessibilityServiceInfo serviceInfo)
    {
        return serviceInfo.getDescription();
    }

    @Override
    public final String getId(AccessibilityServiceInfo serviceInfo)
    {
        return serviceInfo.getId();
    }

    @Override
    public final ResolveInfo getResolveInfo(AccessibilityServiceInfo serviceInfo)
    {
        return serviceInfo.getResolveInfo();
    }

    @Override
    public final String getSettingsActivityName(AccessibilityServiceInfo serviceInfo)
    {
        return serviceInfo.getSettingsActivityName();
    }
}
