/*
 * Changes node bounding rectangles and edge points in batches, with undo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;

public interface IMoveResizeController extends IDesignerDocumentController {

	/**
	 * Takes one parameter per presentation, and the returned undo data is what
	 * undoSetBoundingRects needs to restore the earlier rectangles.
	 */
	public IControllerUndoData setBoundingRects(IBoundingRectParameter[] boundingRectParameters);
	public void undoSetBoundingRects(IControllerUndoData undoData);

	/**
	 * Edge points follow the same pattern of a batch change returning undo data.
	 */
	public IControllerUndoData setEdgePoints(IEdgePointsParameter[] edgePointsParameters);
	public void undoSetEdgePoints(IControllerUndoData undoData);

}
// IMoveResizeController
