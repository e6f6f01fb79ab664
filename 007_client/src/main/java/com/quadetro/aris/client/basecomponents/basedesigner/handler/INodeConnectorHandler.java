/*
 * Finds the anchor point on a node shape nearest a given point, for an edge's start or end, with
 * optional snapping.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;

import java.awt.Point;
import java.awt.Shape;

public interface INodeConnectorHandler extends IConnectorHandler {
   Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] points, Point point, Shape shape, boolean start, boolean snap);
}
