/*
 * Document-level lane sizing: computes a lane's new size for an operation, and returns how node
 * bounding rectangles shift when the lane changes from an old size to a new one.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectsTranslation;

public interface ILaneHandler extends IDesignerDocumentHandler {
   int calcNewLaneSize(ILane lane, int size, boolean flag, LaneOperation operation);

   IBoundingRectsTranslation adaptNodeBoundingRects(ILane lane, int oldSize, int newSize, LaneOperation operation);
}
