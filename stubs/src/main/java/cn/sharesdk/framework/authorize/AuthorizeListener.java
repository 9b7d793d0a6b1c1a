/* Stand-in for ShareSDK's AuthorizeListener: the outcome of a sign-in page. */
package cn.sharesdk.framework.authorize;

import android.os.Bundle;

public interface AuthorizeListener {
	void onComplete(Bundle values);

	void onError(Throwable error);

	void onCancel();
}
