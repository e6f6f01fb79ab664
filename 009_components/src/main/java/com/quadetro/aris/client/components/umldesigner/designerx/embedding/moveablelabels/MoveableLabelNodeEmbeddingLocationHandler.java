/*
 * Moves moveable labels embedded in a parent node when that node's bounds change. Only labels
 * whose location is user defined are moved, through EmbeddingLocationUtilities with the parent's
 * current bounding rect and the bounds of the new shape; every other case returns null. A
 * requested label rect is accepted unchanged as the bounds of the given shape.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingLocationUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlMoveableLabelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 *
 * Embedding location handler for the moveable label symbol
 *
 *
 */
public final class MoveableLabelNodeEmbeddingLocationHandler extends BaseNodeEmbeddingLocationHandler {
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol) {
		return (symbol instanceof UmlMoveableLabelSymbol);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#adaptEmbeddedNodeBoundingRect(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation, java.awt.Shape, java.awt.Shape)
	 */
	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation embeddedNodePresentation, Shape parentShape, Shape embeddedShape) {
		// A null shape yields null, which the comment marks as no change.
		if(embeddedShape==null)
			return null; // nothing changed
		
		Rectangle rect = embeddedShape.getBounds();
		// Returns a separate Rectangle equal to the shape's bounds, with no correction against the
		// parent's shape.
		return new Rectangle(rect);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#calculateEmbeddedLocations(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, java.awt.Shape, com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause)
	 */
	public ILocationParameter calculateEmbeddedLocations(Presentation embeddedPresentation, Shape shape, SetBoundsCause boundsCause) {
		IUmlDiagramElement diagramElem = UmlDesignerUtilities.getDiagramElement(embeddedPresentation);
		// Presentations whose diagram element is not a moveable label are not moved.
		if(!(diagramElem instanceof IUmlMoveableLabel))
			return null;
		
		IUmlMoveableLabel moveLabel = (IUmlMoveableLabel)diagramElem;
		// A label without a user-defined location returns null and is not shifted with the parent.
		if(!moveLabel.isLocationUserDefined())
			return null; // these labels work
		
		// Guards the cast below; any presentation that is not a node returns null.
		if(!(embeddedPresentation instanceof NodePresentation))
			return null; // cannot happen
		
		NodePresentation nodePresentation = (NodePresentation)embeddedPresentation;
		// Same utility and argument order as the lollipop location handler, so user-placed labels
		// move with their parent node the same way lollipops do.
		return EmbeddingLocationUtilities.calculateMovingOfEmbeddedPresentation(
				getParentPresentation(), 
				nodePresentation, 
				getParentNodePresentation().getBoundingRect(),
				shape.getBounds());
	}
	
}
