/* Stand-in for the Umeng analytics SDK's start/stop handler, written from unnamed.InvokeHandlerTask: the analytics service can't be had here. */
package unnamed;

import android.content.Context;

interface InvokeHandler {
	void handleStart(Context context);

	void handleStop(Context context);
}
