/*
 * Presentation handler for nodes: whether and how they may move or resize, their size limits and
 * shape, bound changes with undo support, and trackers for interactive editing.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

public interface INodeHandler extends IDesignerPresentationHandler {
    boolean canMove(SetBoundsCause cause);
    ResizeOperation getResizeOperation(ResizeOperationCause aOperationCause);
    Dimension getMinSize();
    Dimension getMaxSize();
    Shape getShape();
    /**
     * Returns the node's shape scaled into the given bounds, unlike getShape, which takes no
     * bounds.
     */
    Shape getScaledShape(Rectangle aBounds);

    /**
     * Returns undo data for the bounds change; undoSetBoundingRect takes that data back to revert
     * it.
     */
    IHandlerUndoData setBoundingRect(Rectangle rect, SetBoundsCause setBoundCause);
    void undoSetBoundingRect(IHandlerUndoData undoData);

    INodeTracker createTracker();
    /**
     * Two factories: a general node tracker and a dedicated move tracker.
     */
    MoveTracker createMoveTracker();
}
