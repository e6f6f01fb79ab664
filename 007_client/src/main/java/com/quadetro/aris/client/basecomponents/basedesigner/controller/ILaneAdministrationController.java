/*
 * Manages the lanes of a designer by orientation. It covers inserting lanes at a position,
 * reordering them by index with a move cause, and deleting them. Each delete returns undo data
 * that undoDeleteLanes takes back, and deleted lanes stay queryable until clearDeletedLanes.
 * Listeners are told of changes to the lane list.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.ILaneListListener;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;

public interface ILaneAdministrationController extends IDesignerLaneController {

	/**
	 * canInsertLane and insertLane take the same position parameter, so a caller can check the
	 * position before inserting.
	 */
	public boolean canInsertLane(ILanePositionParameter positionParam);
	public boolean insertLane(ILanePositionParameter positionParam);

	public ILane[] getLanes(LaneOrientation orientation);
	public ILane getLaneAt(LaneOrientation orientation, int index);
	/**
	 * The LaneMoveCause travels with the reorder so that handling can tell why the lane moved.
	 */
	public void setLaneIndex(ILane lane, int index, LaneMoveCause cause);
	public int getLaneIndex(ILane lane);

	public void clearLanes();

	public boolean canDeleteLane(ILane lane);
	public boolean canUndoDeleteLane(ILane lane);
	/**
	 * The returned IControllerUndoData is the only input undoDeleteLanes takes, so a caller must
	 * keep it to reverse the delete.
	 */
	public IControllerUndoData deleteLanes(ILane[] lanes);
	public void undoDeleteLanes(IControllerUndoData undoData);
	/**
	 * Deleted lanes are tracked apart from the live list, and isLaneDeleted queries that set.
	 */
	public void clearDeletedLanes();
	public boolean isLaneDeleted(ILane lane);

	public void addLaneListListener(ILaneListListener listener);
	public void removeLaneListListener(ILaneListListener listener);

}
// ILaneAdministrationController
