/*
 * Decides where edges may begin on a node and where their ends attach. canStartEdgeHere applies
 * three tests in order: glue, then tracker handles, then area. The point must glue to this
 * presentation as a source; it must not lie on an edit handle of the selected node's tracker; and
 * it must fall in the start area. The start area is a border band around the node's bounding
 * rectangle, sized by the pane's docking handler, or the whole rectangle when that band cannot be
 * formed. Anchor points are located on the transform shape's bounds when one is given, and on the
 * node's bounding rectangle otherwise.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class DefaultNodeConnectorHandler extends DefaultBaseConnectorHandler implements INodeConnectorHandler {

	public DefaultNodeConnectorHandler(NodePresentation presentation) {
		super(presentation);
	}

	@Override
	public Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] edgePoints, Point point,
			Shape transformShape, boolean useTransformShape, boolean useGrid) {
		// A copy is snapped, so the caller's point stays unchanged; both the raw point and the
		// snapped copy go to findPointOnRectangle.
		Point nearPoint = new Point(point);
		if (useGrid) {
			GridLayerHelper.snapToGrid(getDesignerPane(), edgeMetaInfo, nearPoint);
		}
		return GeometryHelper.findPointOnRectangle(transformShape != null ? transformShape.getBounds()
				: getNodePresentation().getBoundingRect(), point, nearPoint);
	}

	@Override
	public boolean canStartEdgeHere(IEdgeMetaInfo edgeMetaInfo, Point point, int modifiers, DesignerPane pane) {

		if (canGlueEdgeHere(edgeMetaInfo, true, point, null) != EdgeConnectHitHandle.PRESENTATION) {
			return false;
		}

		// Checked after gluing so that a press on a resize handle of a selected node starts
		// tracking, not an edge.
		if (isAreaToTrack(point, modifiers)) {
			return false;
		}
		return isAreaToStartEdge(edgeMetaInfo, point, modifiers);
	}

	protected boolean isAreaToTrack(Point point, int modifiers) {
		NodePresentation presentation = getNodePresentation();
		// Unselected nodes show no tracker handles, so no point on them counts as a tracking area.
		if (presentation.isSelected()) {
			INodeTracker tracker = TrackerHelper.createNodeTracker(presentation);
			return (tracker.isEditHandle(tracker.hitTestRectangle(point), modifiers));
		}
		return false;
	}

	protected boolean isAreaToStartEdge(IEdgeMetaInfo edgeMetaInfo, Point point, int modifiers) {
		NodePresentation presentation = getNodePresentation();
		Rectangle rect = presentation.getBoundingRect();

		IEdgeDockingHandler dockingHandler = getDesignerPane().getEdgeDockingHandler();
		int outerDistance = dockingHandler.getNodeOuterDistance(presentation);
		int innerDistance = dockingHandler.getNodeInnerDistance(presentation);

		// Band widths must be positive and below half the shorter side. Example: a 100x60
		// rectangle gives maxBorder 30, so an outer distance of 5 qualifies while 30 does not.
		int maxBorder = Math.min(rect.width / 2, rect.height / 2);
		// The band is used if either distance qualifies, but both distances are then applied even
		// if the other one is 0 or too large.
		if ((0 < outerDistance && outerDistance < maxBorder) || (0 < innerDistance && innerDistance < maxBorder)) {
			Rectangle rectIn = new Rectangle(rect);
			Rectangle rectOut = new Rectangle(rect);

			// Both pixel distances are converted using the X scale only, and that one value is
			// applied to both axes. inValue holds the converted outer distance and outValue the
			// converted inner distance.
			int inValue = getDesignerPane().convertPixelsToLogUnitsX(outerDistance);
			int outValue = getDesignerPane().convertPixelsToLogUnitsX(innerDistance);

			// The inner rectangle shrinks by the inner distance and the outer one grows by the
			// outer distance. If shrinking leaves a negative size, java.awt.Rectangle.contains
			// returns false, and the band then covers the whole grown rectangle.
			rectIn.grow(-outValue, -outValue);
			rectOut.grow(inValue, inValue);

			return rectOut.contains(point) && !rectIn.contains(point);
		}
		// Without a usable band, any point inside the bounding rectangle may start an edge.
		return rect.contains(point);
	}

	protected final NodePresentation getNodePresentation() {
		// The constructor accepts only a NodePresentation, so this cast holds as long as the base
		// class returns the presentation passed to super.
		return (NodePresentation) getPresentation();
	}

	protected final DesignerPane getDesignerPane() {
		return getPresentation().getDesignerPane();
	}

}
