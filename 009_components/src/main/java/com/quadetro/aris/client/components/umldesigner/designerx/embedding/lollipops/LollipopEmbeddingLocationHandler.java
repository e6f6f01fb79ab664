/*
 * Places interface lollipops embedded in a parent node. A lollipop's requested rect is corrected
 * through InterfaceUtilities from the parent's bounding rect, the requested bounds and whether the
 * designer pane's grid layer is active. When the parent changes, embedded lollipop nodes get a new
 * location from EmbeddingLocationUtilities, while realization edges keep their points and get no
 * location parameter.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingLocationUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.InterfaceUtilities;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Embedding location handler for the interface notation
 *
 *
 */
public final class LollipopEmbeddingLocationHandler extends BaseNodeEmbeddingLocationHandler {
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public final boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol) {
		// Same symbol pair as the lollipop action handler, so lollipop nodes and their realization
		// edges share one location handler.
		return symbol instanceof UmlInterfaceLollipopSymbol
				|| symbol instanceof UmlLollipopRealizationSymbol;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#adaptEmbeddedNodeBoundingRect(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation, java.awt.Shape, java.awt.Shape)
	 */
	public final Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation interfacePresentation, Shape parentBounds, Shape embeddedBounds) {
		
		// The grid flag is read on each call from the designer pane's grid layer handler, so
		// toggling the grid affects the next adapted rect without any state kept in this handler.
		return InterfaceUtilities.adaptLollipopBounds(
				getDesignerComponent(), 
				getParentBoundingRect(parentBounds), 
				embeddedBounds.getBounds(), 
				getDesignerComponent().getDesignerComponent().getDesignerPane().getGridLayerHandler().isActive());
		
	}

	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#adaptEmbeddedEdgePoints(com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation, java.awt.Shape, java.awt.Point[])
	 */
	public Point[] adaptEmbeddedEdgePoints(EdgePresentation edgePresentation, Shape parentShape, Point[] points) {
		// The array passed in is returned as is, not a copy, so the caller keeps sharing it.
		return points; // nothing to do here
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#calculateEmbeddedLocations(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, java.awt.Shape, com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause)
	 */
	public ILocationParameter calculateEmbeddedLocations(Presentation embeddedPresentation, Shape shape, SetBoundsCause boundsCause) {
		// Only node presentations are repositioned; for an edge the method returns null.
		if(!(embeddedPresentation instanceof NodePresentation)) // relations remain unchanged in any case
			return null;
		
		// The parent node's bounding rect as it is currently held is passed next to the bounds of
		// the new shape, and the utility derives the lollipop's new location from the two.
		return EmbeddingLocationUtilities.calculateMovingOfEmbeddedPresentation(
				getParentPresentation(), 
				(NodePresentation)embeddedPresentation, 
				getParentNodePresentation().getBoundingRect(),
				shape.getBounds());
	}

	
}
