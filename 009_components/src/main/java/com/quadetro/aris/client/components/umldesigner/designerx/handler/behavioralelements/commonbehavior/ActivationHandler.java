/*
 * Node handler for activation boxes that narrows edge connection points to thin slices on the
 * box's left or right border.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Point;
import java.awt.Rectangle;

public class ActivationHandler extends UmlNodePresentationElementHandler {

	public ActivationHandler(NodePresentation node,
			IUmlNodePresentationElement modelElement) {
		super(node, modelElement);
	}

	public Rectangle getConnectingRect(Point scaledPos, boolean directionRight) {
		Rectangle r = getShape().getBounds();
		// A point exactly on the left border gets a 2-wide, 3-high rectangle starting there and
		// centered on the point's y; any other point gets the same rectangle 3 units in from the
		// right border.
		if (r.x == scaledPos.x) {
			return new Rectangle(r.x, scaledPos.y - 1, 2, 3);
		}
		return new Rectangle(r.x + r.width - 3, scaledPos.y - 1, 2, 3);
	}

	public int getMinDistanceToEdges(IEdgeMetaInfo emi) {
		return super.getMinDistanceToEdges(emi);
	}
}
