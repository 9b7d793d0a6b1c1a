/* Stand-in for the RMaps renderer's map move listener. */
package com.robert.maps.applib.view;

public interface IMoveListener {
	void onMoveDetected();

	void onZoomDetected();

	void onCenterDetected();
}
