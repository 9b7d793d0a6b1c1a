/* Stand-in for ShareSDK's SSOListener: the outcome of a sign-in through the platform's own app. */
package cn.sharesdk.framework.authorize;

import android.os.Bundle;

public interface SSOListener {
	void onComplete(Bundle values);

	void onFailed(Throwable error);

	void onCancel();
}
