/*
 * Decides whether and where data-link edges may attach to a data-flow node. canGlueEdgeHere
 * applies the node's data rules: a source must be readable, a target writeable, and a property or
 * constant node with children cannot act as a source unless its type is the string map item.
 * getAllPossibleEdgeTypes offers the single link meta info only when the node accepts it as an
 * edge source. findNearestAnchorPoint takes link anchors from the connectable node, and
 * isAreaToStartEdge limits the start area to bands near the node's borders on its right half.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeConnectorAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultEdgeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFLinkEdgeMetaInfo;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class ADMNodeConnectorHandler extends DefaultNodeConnectorAnchorPointHandler {

	/**
	 * One link meta info per handler, created with a null argument; it is both offered to the
	 * designer and used to test whether an edge may start here.
	 */
	private final ADFLinkEdgeMetaInfo ADM_LINK_EDGE_META_INFO;

	/**
	 * element in object model
	 */
	private ADFNode m_element;

	public ADMNodeConnectorHandler(ADFNode element, NodePresentation nodePresentation) {
		super(nodePresentation);
		m_element = element;
		ADM_LINK_EDGE_META_INFO = new ADFLinkEdgeMetaInfo(null);
	}

	@Override
	public IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation otherPresentation, Point oldMousePos, Point mousePos) {
		// The test treats this node as the edge source at the mouse position; only a PRESENTATION
		// result offers the link, and every other result yields an empty array.
		if (EdgeConnectHitHandle.PRESENTATION == canGlueEdgeHere(ADM_LINK_EDGE_META_INFO, true, mousePos, otherPresentation)) {
			return new IEdgeMetaInfo[] { ADM_LINK_EDGE_META_INFO };
		}
		return new IEdgeMetaInfo[] {};
	}

	@Override
	public Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] existingAnchorPoints,
			Point logPoint, Shape nodeShape, boolean isEdgeSource, boolean useAvailableAnchorPoint) {

		// Link edges and default edges anchor through the model node; a node that is not
		// connectable then has no anchor point and gets null.
		if (edgeMetaInfo instanceof ADFLinkEdgeMetaInfo || edgeMetaInfo instanceof DefaultEdgeMetaInfo) {
			if (m_element instanceof ADFConnectableNode) {
				return ((ADFConnectableNode) m_element).findNearestDataLinkAnchorPoint(logPoint, isEdgeSource);
			}
			return null;
		}
		return super.findNearestAnchorPoint(edgeMetaInfo, existingAnchorPoints, logPoint, nodeShape, isEdgeSource,
				useAvailableAnchorPoint);
	}

	@Override
	public EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo edgeMetaInfo, boolean isEdgeSource, Point clickPos,
			Presentation presentationToConnect) {
		// Nodes that are not connectable skip these rules and are judged by the base handler
		// alone.
		if (m_element instanceof ADFConnectableNode) {
			ADFConnectableNode connectable = (ADFConnectableNode) m_element;
			if (isEdgeSource && !connectable.isReadable()) {
				return EdgeConnectHitHandle.NONE;
			}
			if (!isEdgeSource && !connectable.isWriteable()) {
				return EdgeConnectHitHandle.NONE;
			}

			// element provides data -> but element is a property container with existing properties
			// and does not support to be connected with data items beneath.
			// Not possible to provide the data - e.g. a property datatype vs a new value of that datatype.
			if (isEdgeSource && (connectable instanceof ADFPropertyNode || connectable instanceof ADFConstantNode)) {
				// Property and constant nodes are read here as nodes with children and with a
				// type.
				INodeWithChildren propContainer = (INodeWithChildren) connectable;
				if (propContainer.getChildren() != null && propContainer.getChildren().length > 0) {
					// Only the string map item base type may provide data while it has children;
					// any other type with one or more children is refused as a source.
					if (((ADFNodeWithType) connectable).getType().getBaseType() != ADMPropertyBaseType.ARIS_SERVICES_STRINGMAPITEM) {
						return EdgeConnectHitHandle.NONE;
					}
				}
			}
		}

		// Passing every rule above does not yet allow the glue: the base handler still decides.
		return super.canGlueEdgeHere(edgeMetaInfo, isEdgeSource, clickPos, presentationToConnect);
	}

	@Override
	protected boolean isAreaToStartEdge(IEdgeMetaInfo metaInfo, Point currentEdgeEndPoint, int nIndFixed) {
		NodePresentation nodePresentation = this.getNodePresentation();
		// The bounding rectangle is used unchanged; only copies of it are grown below.
		Rectangle theGrowedRect = nodePresentation.getBoundingRect();
		if (currentEdgeEndPoint.x < theGrowedRect.getCenterX()) {
			return false; //target point should be in the right part of the node
		}
		int nOuterGrowX = this.getDesignerPane().getEdgeDockingHandler().getNodeOuterDistance(nodePresentation);
		int nInnerGrowX = 0;
		// The band width must be below half the node's smaller side. Example: bounds x=100, y=50,
		// width 200, height 80 gives min(100, 40) = 40.
		int nHalfWidth = Math.min(theGrowedRect.width / 2, theGrowedRect.height / 2);

		// With an outer distance of 5 pixels, 0 < 5 < 40 makes nearWestBorder true.
		boolean nearWestBorder = 0 < nOuterGrowX && nOuterGrowX < nHalfWidth;
		boolean nearEastBorder = 0 < nInnerGrowX && nInnerGrowX < nHalfWidth;
		if (nearWestBorder || nearEastBorder) {
			Rectangle innerRect = new Rectangle(theGrowedRect);
			Rectangle outerRect = new Rectangle(theGrowedRect);

			// The pixel distances are turned into logical units before the rectangles are grown.
			int nOuterX = this.getDesignerPane().convertPixelsToLogUnitsX(nOuterGrowX);
			int nInnerX = this.getDesignerPane().convertPixelsToLogUnitsX(nInnerGrowX);

			// Only the width changes. Example: if 5 pixels are 5 units, outerRect spans x 95 to
			// 305, and the inner rectangle, grown by zero, keeps x 100 to 300.
			innerRect.grow(-nInnerX, 0);
			outerRect.grow(nOuterX, 0);

			boolean bIsToStartEdge = false;
			// A point inside the outer rectangle but not the inner one lies in the band around the
			// border. Example: (303, 90) is inside 95 to 305 but outside 100 to 300, so an edge
			// can start there.
			if (outerRect.contains(currentEdgeEndPoint) && !innerRect.contains(currentEdgeEndPoint)) {
				bIsToStartEdge = true;
			}
			if (bIsToStartEdge) {
				return true;
			}
		}

		// The fallback accepts a point inside the node within 50 logical units of its left or
		// right side. Example: with the right side at x=300, (280, 90) is 20 away and returns
		// true, while (220, 90) is 80 from the right side and 120 from the left, so it returns
		// false.
		if (theGrowedRect.contains(currentEdgeEndPoint)) {
			if (currentEdgeEndPoint.distance(theGrowedRect.x, currentEdgeEndPoint.y) < 50) {
				return true;
			}
			if (currentEdgeEndPoint.distance(theGrowedRect.getMaxX(), currentEdgeEndPoint.y) < 50) {
				return true;
			}
		}

		return false;
	}

}
