/*
 * Computes where an edge's start or end anchor on a node moves when the node's rectangle changes
 * from the old one to the new one.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

import java.awt.Point;
import java.awt.Rectangle;

public interface INodeAnchorPointHandler extends IDesignerPresentationHandler {
   Point calculateNewAnchorPoint(EdgePresentation edge, boolean start, Rectangle oldRect, Rectangle newRect);
}
