/* Stand-in for the Baidu map SDK's map event listener; the app only declares a field of this type. */
package com.baidu.mapapi.map;

public interface MKMapViewListener {
}
