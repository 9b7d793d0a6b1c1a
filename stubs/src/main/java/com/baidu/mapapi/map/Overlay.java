/* Stand-in for the Baidu map SDK's Overlay: a layer kept in MapView.getOverlays(); draws nothing. */
package com.baidu.mapapi.map;

public class Overlay {
}
