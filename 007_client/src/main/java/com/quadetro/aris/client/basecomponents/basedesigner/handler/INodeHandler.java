/*
 * Core node contract: move and resize permissions, size limits, the node's shape, undoable bounds
 * changes and the trackers used for interactive editing.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.List;

public interface INodeHandler extends IDesignerPresentationHandler {
   boolean canMove(SetBoundsCause cause);

   /**
    * Takes the target rectangle together with a list of nodes, so the check can take those other
    * nodes into account.
    */
   boolean canMoveTo(Rectangle rect, List<NodePresentation> nodes);

   ResizeOperation getResizeOperation(ResizeOperationCause cause);

   Dimension getMinSize();

   Dimension getMaxSize();

   Shape getShape();

   /**
    * Unlike getShape, this takes a rectangle and returns the shape fitted to it.
    */
   Shape getScaledShape(Rectangle rect);

   /**
    * Returns undo data that undoSetBoundingRect expects back; the cause tells the implementation
    * why the bounds change.
    */
   IHandlerUndoData setBoundingRect(Rectangle boundingRect, SetBoundsCause cause);

   void undoSetBoundingRect(IHandlerUndoData undoData);

   /**
    * Two factories: a general node tracker through the INodeTracker interface, and the concrete
    * MoveTracker class.
    */
   INodeTracker createTracker();

   MoveTracker createMoveTracker();
}
