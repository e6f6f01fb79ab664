/*
 * Keeps moveable labels embedded in an edge in step when the edge's points change. Only labels
 * whose location is user defined are moved; each is shifted by the offset of one reference point
 * of the edge, chosen by the label's position kind: the centre of the points' bounding box for a
 * title label, the first point for a source label and the last point for a target label. Old
 * points come from the parent edge as it stands and new points from the caller. The shifted rect
 * is passed to MoveResizeHelper for the designer pane and returned as a bounding rect parameter.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlMoveableLabelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Embedding location handler for the moveable label symbol
 *
 *
 */
public final class MoveableLabelEdgeEmbeddingLocationHandler extends BaseEdgeEmbeddingLocationHandler {

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol) {
		return (symbol instanceof UmlMoveableLabelSymbol);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler#adaptEmbeddedNodeBoundingRect(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation, java.awt.Shape, java.awt.Shape)
	 */
	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation embeddedNodePresentation, Shape parentShape, Shape embeddedShape) {
		// A null shape yields null, which the comment marks as no change.
		if(embeddedShape==null)
			return null; // nothing changed
		
		Rectangle rect = embeddedShape.getBounds();
		// Returns a separate Rectangle equal to the shape's bounds, so the caller may change it
		// without touching the shape.
		return new Rectangle(rect);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler#calculateEmbeddedLocations(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, java.awt.Point[])
	 */
	public ILocationParameter calculateEmbeddedLocations(Presentation embeddedPresentation, Point[] newPoints) {
		
		IUmlDiagramElement diagramElem = UmlDesignerUtilities.getDiagramElement(embeddedPresentation);
		// Diagram elements that are not moveable labels get a null result and are not moved.
		if(!(diagramElem instanceof IUmlMoveableLabel))
			return null;
		
		IUmlMoveableLabel moveLabel = (IUmlMoveableLabel)diagramElem;
		// Labels without a user-defined location return null and are not shifted here.
		if(!moveLabel.isLocationUserDefined())
			return null; // these labels work
		
		if(!(embeddedPresentation instanceof NodePresentation))
			return null; // cannot happen
			
		// The parent edge's current points serve as the old points; if the edge already holds
		// newPoints, every offset below is zero and the label stays in place.
		return calculateNewLabelRect((NodePresentation) embeddedPresentation, moveLabel, getParentEdgePresentation().getPoints(), newPoints);
	}

	
	private ILocationParameter calculateNewLabelRect(NodePresentation labelPresentation, IUmlMoveableLabel moveLabel, Point[] oldPoints, Point[] newPoints) {
		// With either array empty there is no reference point, so null is returned; this guard
		// keeps index 0 and length-1 valid in the rearrange methods.
		if(oldPoints.length==0 || newPoints.length==0)
			return null;
		
		UmlMoveableLabelPositionKind posKind = moveLabel.getLabelPositionKind();
		// Any position kind other than these three, null included, falls through to the final
		// null.
		if(posKind==UmlMoveableLabelPositionKind.TitleLabel)
			return rearrangeTitleLabel(labelPresentation, oldPoints, newPoints);
		else if(posKind==UmlMoveableLabelPositionKind.SourceLabel)
			return rearrangeSourceLabel(labelPresentation, oldPoints, newPoints);
		else if(posKind==UmlMoveableLabelPositionKind.TargetLabel)
			return rearrangeTargetLabel(labelPresentation, oldPoints, newPoints);

		return null; // cannot happen
	}

	private ILocationParameter rearrangeTitleLabel(NodePresentation labelPresentation, Point[] oldPoints, Point[] newPoints) {
		// The same midpoint rule is applied to both point sets, so the label follows the shift of
		// the box centre, not of any single point.
		Point oldMiddle = getMiddlePoint(oldPoints);
		Point newMiddle = getMiddlePoint(newPoints);
		
		return moveLabelPresentation(labelPresentation, oldMiddle, newMiddle);
	}
	
	/**
	 * Returns the centre of the axis-aligned box around all points, not a point on the path. For
	 * (0,0), (10,20), (30,4): x spans 0 to 30 and y spans 0 to 20, giving (15,10).
	 */
	private Point getMiddlePoint(Point[] points) {
		// Both corners start at the first point, so a single-point array yields that point itself.
		int xStart = points[0].x;
		int yStart = points[0].y;
		
		int xEnd = points[0].x;
		int yEnd = points[0].y;
		
		for (int i = 1; i < points.length; i++) {
			Point current = points[i];
			
			xStart = Math.min(xStart, current.x);
			yStart = Math.min(yStart, current.y);

			xEnd = Math.max(xEnd, current.x);
			yEnd = Math.max(yEnd, current.y);
		}
		
		// Integer division truncates toward zero: a span from -3 to 0 gives -1, and one from 0 to
		// 5 gives 2.
		int xMiddle = (xStart + xEnd) / 2;
		int yMiddle = (yStart + yEnd) / 2;
		
		return new Point(xMiddle, yMiddle);
	}

	private ILocationParameter rearrangeSourceLabel(NodePresentation labelPresentation, Point[] oldPoints, Point[] newPoints) {
		// Source labels follow only the first point, so moving other points of the edge leaves
		// them in place.
		return moveLabelPresentation(labelPresentation, oldPoints[0], newPoints[0]);
	}

	private ILocationParameter rearrangeTargetLabel(NodePresentation labelPresentation, Point[] oldPoints, Point[] newPoints) {
		// Target labels follow the last point of each array; the two arrays may differ in length.
		return moveLabelPresentation(labelPresentation, oldPoints[oldPoints.length-1], newPoints[newPoints.length-1]);
	}

	private ILocationParameter moveLabelPresentation(NodePresentation labelPresentation, Point oldPoint, Point newPoint) {
		// The label keeps its offset from the reference point. Example: old (10,10), new (25,5)
		// gives a delta of (15,-5), so a label at (40,40,20,10) moves to (55,35,20,10).
		int deltaX = newPoint.x - oldPoint.x;
		int deltaY = newPoint.y - oldPoint.y;
		
		Rectangle currentNodeBounds = labelPresentation.getBoundingRect();
		// A copy is translated so the presentation's own bounding rect is not changed in place.
		Rectangle newBounds = new Rectangle(currentNodeBounds);
		newBounds.translate(deltaX, deltaY);
		
		// The same newBounds object is handed to the helper and then wrapped in the returned
		// parameter.
		MoveResizeHelper.moveRectangleInPane(labelPresentation, newBounds, getParentEdgePresentation().getDesignerPane());
		
		return new BoundingRectParameter(labelPresentation, newBounds);
	}
	
	

}
