/* Stand-in for the Umeng analytics session record (com.umeng.analytics.a.b), written from unnamed.SessionJsonObject; it holds nothing. */
package com.umeng.analytics.a;

public class b {
}
