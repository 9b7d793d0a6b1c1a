package com.selmerix.huying;

import android.app.Application;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host set-up (robolectric.properties): Robolectric's own shadows fake TabActivity and TabHost
 * and never create a tab's activity. These empty shadows put the real Android code back, so that
 * MainActivity's tabs start their activities through LocalActivityManager as on a device; the
 * SDK-sandbox check that this path makes has no service behind it here and answers "not a
 * sandbox activity". Robolectric's Activity.getParent answers its own field, so install() hands
 * it the parent that Android gave a tab's activity, before the activity is created.
 */
public class RealTabs {
	public static void install(Application app) {
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityPreCreated(android.app.Activity a, android.os.Bundle state) {
				android.app.Activity parent = ReflectionHelpers.getField(a, "mParent");
				if (parent != null) {
					Shadows.shadowOf(a).setParent(parent);
				}
			}

			public void onActivityCreated(android.app.Activity a, android.os.Bundle state) {
			}

			public void onActivityStarted(android.app.Activity a) {
			}

			public void onActivityResumed(android.app.Activity a) {
			}

			public void onActivityPaused(android.app.Activity a) {
			}

			public void onActivityStopped(android.app.Activity a) {
			}

			public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle state) {
			}

			public void onActivityDestroyed(android.app.Activity a) {
			}
		});
	}

	@Implements(TabActivity.class)
	public static class Activity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SandboxCheck {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
