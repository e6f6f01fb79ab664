/*
 * Sets and steps the pane zoom factor as an int, within settable minimum and maximum values.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface IZoomController extends IDesignerPaneController {

	public void setZoomFactor(int zoomFactor);
	public void setOptimalZoomFactor();
	public void incrementZoomFactor();
	public void decrementZoomFactor();

	/**
	 * The bounds are set separately from the factor itself.
	 */
	public void setMinZoomFactor(int minZoomFactor);
	public void setMaxZoomFactor(int maxZoomFactor);

}
// IZoomController
