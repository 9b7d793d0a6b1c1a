/*
 * Callback through which CrashHandler hands over each uncaught throwable with context.
 */
package unnamed;

import android.content.Context;

public interface ExceptionCallback {
    void onException(Context context, Throwable throwable);
}
