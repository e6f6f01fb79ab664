/*
 * Handles lane visibility for a view and the lane selection, queried per orientation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;

public interface ILaneController extends IDesignerLaneController {

	public boolean isLaneShown(ILane lane, int view);

	public ILane[] getSelectedLanes(LaneOrientation orientation);
	public int getSelectedLanesCount(LaneOrientation orientation);
	public boolean isLaneSelected(ILane lane);

	/**
	 * With add true the lanes join the current selection, otherwise the flag is passed as false.
	 */
	public void setLaneSelection(ILane[] lanes, boolean add);
	public void toggleLaneSelection(ILane[] lanes);

}
// ILaneController
