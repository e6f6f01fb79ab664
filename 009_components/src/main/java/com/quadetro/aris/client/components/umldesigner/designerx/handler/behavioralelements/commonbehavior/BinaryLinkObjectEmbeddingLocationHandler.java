/*
 * Keeps nodes embedded in a link-object edge in place as the edge changes. It claims the link
 * object's line and object symbols. Requested bounds for an embedded node are taken as given, and
 * when the edge's points move, the node is shifted using the edge's old and new bounding boxes.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingLocationUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectLineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectObjectSymbol;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class BinaryLinkObjectEmbeddingLocationHandler extends BaseEdgeEmbeddingLocationHandler {

	public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
		return embeddedSymbol instanceof UmlLinkObjectLineSymbol || embeddedSymbol instanceof UmlLinkObjectObjectSymbol;
	}

	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation embeddedNodePresentation, Shape embeddedRelocationShape,
			Shape newRelocationShape) {
		// The requested shape's bounds are copied as they are, so a relocated embedded node is not
		// clamped or snapped here.
		return new Rectangle(newRelocationShape.getBounds());
	}

	public ILocationParameter calculateEmbeddedLocations(Presentation embeddedPresentation, Point[] embeddedEdgeLocations) {
		// Only node presentations can be moved along; anything else yields null.
		if (!(embeddedPresentation instanceof NodePresentation)) {
			return null;
		}
		Rectangle oldParentBounds = getParentEdgePresentation().getBoundingBox();
		// The new parent bounds are the box around the edge's new points, compared with the edge's
		// current bounding box to derive the move.
		Rectangle newParentBounds = GeometryHelper.getBoundingRect(embeddedEdgeLocations);
		return EmbeddingLocationUtilities.calculateMovingOfEmbeddedPresentation(getParentPresentation(),
				(NodePresentation) embeddedPresentation,
				oldParentBounds,
				newParentBounds
				);
	}

}
