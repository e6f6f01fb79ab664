/*
 * Resizes and moves lanes in batches with undo. Each operation has a per-lane can-check, a
 * can-undo check, an action returning IControllerUndoData and a matching undo call that consumes
 * it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;

public interface ILaneMoveResizeController extends IDesignerLaneController {

	public boolean canResizeLane(ILane lane);
	public boolean canUndoResizeLane(ILane lane);
	/**
	 * Takes an array of size parameters, so several lanes resize in one call that yields one undo
	 * record.
	 */
	public IControllerUndoData resizeLanes(ILaneSizeParameter[] sizeParams);
	public void undoResizeLanes(IControllerUndoData undoData);

	public boolean canMoveLane(ILane lane);
	public boolean canUndoMoveLane(ILane lane);
	/**
	 * Moves several lanes from position parameters in one call, and undoMoveLanes reverses the
	 * move using the returned data.
	 */
	public IControllerUndoData moveLanes(ILanePositionParameter[] positionParams);
	public void undoMoveLanes(IControllerUndoData undoData);

}
// ILaneMoveResizeController
