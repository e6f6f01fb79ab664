/*
 * Recomputes where an edge's end should sit on a node after the node's bounds change from oldBBox
 * to newBBox. The edge's current anchor at the requested end, source or target, is handed to
 * GeometryHelper.movePointProportional together with both boxes. The node is held only so that
 * subclasses can reach it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;

public class DefaultNodeAnchorPointHandler implements INodeAnchorPointHandler {
	public DefaultNodeAnchorPointHandler(NodePresentation node) {
        ADebug.Assert(node != null, "Parameter \"node\" darf nicht null sein!");
        m_node = node;
	}

	@Override
	public Point calculateNewAnchorPoint(EdgePresentation edge, boolean isSourceAnchorPoint, Rectangle oldBBox,
			Rectangle newBBox) {
        // The edge must be non-null; it is dereferenced without a check.
        Point anchorPoint = edge.getAnchorPoint(isSourceAnchorPoint);
        // An edge with no anchor at this end gets none afterwards either, so null is passed back
        // instead of a moved point.
        if (null == anchorPoint) {
			return null;
		}
		return GeometryHelper.movePointProportional(anchorPoint, oldBBox, newBBox);
	}

	protected final NodePresentation getNodePresentation() {
		return m_node;
	}

	private final NodePresentation m_node;
}
