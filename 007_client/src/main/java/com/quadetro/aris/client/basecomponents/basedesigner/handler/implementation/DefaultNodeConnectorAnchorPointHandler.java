/*
 * Narrows the node connector's edge-start area to points close to an anchor point. The nearest
 * anchor point is found, snapped to the grid when the modifiers ask for it. The point then
 * qualifies only if it lies within the docking handler's distance of that anchor. That distance is
 * the inner one when the point is inside the node's shape and the outer one otherwise.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;

public class DefaultNodeConnectorAnchorPointHandler extends DefaultNodeConnectorHandler {

	public DefaultNodeConnectorAnchorPointHandler(NodePresentation presentation) {
		super(presentation);
	}

	@Override
	protected boolean isAreaToStartEdge(IEdgeMetaInfo edgeMetaInfo, Point point, int modifiers) {
		// No edge points and no transform shape are given, and useTransformShape is true; if no
		// anchor can be found, the point never starts an edge.
		Point anchorPoint = findNearestAnchorPoint(edgeMetaInfo, null, point, null, true,
				GridLayerHelper.useGrid(modifiers));
		return null != anchorPoint && testAnchorPointDistance(anchorPoint, point);
	}

	protected final boolean testAnchorPointDistance(Point anchorPoint, Point point) {
		NodePresentation presentation = getNodePresentation();
		IEdgeDockingHandler dockingHandler = getDesignerPane().getEdgeDockingHandler();
		// Example: the point is inside the shape and the inner distance is 4 pixels, converted to
		// 8 logical units; a point 6 units from the anchor passes, but one 9 units away fails.
		int distance = presentation.getShape().contains(point) ? dockingHandler.getNodeInnerDistance(presentation)
				: dockingHandler.getNodeOuterDistance(presentation);
		// A distance of 0 or less disables edge starting on that side of the border entirely,
		// whatever the geometry.
		return 0 < distance && point.distance(anchorPoint) <= getDesignerPane().convertPixelsToLogUnitsX(distance);
	}

}
