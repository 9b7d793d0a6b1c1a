/* Stand-in for Baidu Frontia's application base class (the base of the app's MainApplication): a plain
 * Application. */
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
