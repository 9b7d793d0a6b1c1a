/* Stand-in for the Umeng analytics event record (com.umeng.analytics.a.i), written from unnamed.EventJsonObject; it holds nothing. */
package com.umeng.analytics.a;

public class i {
}
