package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.AssignmentSymbolLabel;
import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * Base for node draw utilities. Each node owns a moveable assignment-symbol label, which the
 * constructor registers and recalculateLayout places.
 */
public abstract class NodeDrawUtility extends BaseDrawUtility
{
	private final UmlMoveableLabelImpl m_moveableAssignmentSymbolLabel;
	private final AssignmentSymbolLabel m_assignmentSymbolLabel;

	private final static int ASSIGNMENT_SYMBOL_OFFSET_X = 5;
	private final static int ASSIGNMENT_SYMBOL_OFFSET_Y = 5;
	
	public NodeDrawUtility(IUmlNodePresentationElement presentationElement)
	{
		super(presentationElement);
		
		m_assignmentSymbolLabel = new AssignmentSymbolLabel(presentationElement);

		m_moveableAssignmentSymbolLabel = new UmlMoveableLabelImpl(m_assignmentSymbolLabel,
		                                                           UmlMoveableLabelPositionKind.AssignmentSymbolLabel);		
		
		addMoveableLabel(m_moveableAssignmentSymbolLabel);
	}
	
	public IUmlNodePresentationElement getNodePresentationElement()
	{
		return (IUmlNodePresentationElement) getPresentationElement();
	}

	protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();
		
		// Symbol nodes never get the optimise-size option. Other nodes get it only when
		// canResize() returns 3 or 4.
		if ( !(this instanceof SymbolDrawUtility) &&
			(canResize() == 3 || canResize() == 4) )
			addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE);
	
		if ( this instanceof DisplayableAsStereotypeIcon )
			addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON);
	}

	/**
	 * Allows drawutility specific size calculations. Calls are only forwarded to concrete nodes if layout is
	 * alreay recalculated. This can not be seen from outside the drawutility and simplyfies size calculation
	 * of node-derivations. 
	 */
	abstract protected Dimension calculatePreferedSizeInternal(AGraphics graphics);

	final public Dimension calculatePreferedSize(AGraphics graphics)
	{
		// The layout is refreshed first, so subclasses compute their size from current layout
		// values.
		recalculateLayoutIfNeeded(graphics);
		return calculatePreferedSizeInternal(graphics);
	}
	
	final public void recalculateLayout(AGraphics graphics)
	{
		// The subclass layout runs first. The label is then marked dirty and sized to its
		// preferred size before its own layout runs.
		recalculateLayoutImpl(graphics);

		m_moveableAssignmentSymbolLabel.layoutMustBeRecalculated();
		m_moveableAssignmentSymbolLabel.setSizeToPreferedSize(graphics);
		m_moveableAssignmentSymbolLabel.recalculateLayout(graphics);
		// A location the user placed is kept; only the default position is recomputed.
		if ( !m_moveableAssignmentSymbolLabel.isLocationUserDefined() )
		{
			Rectangle bounds = getBounds();
			// Default position is just outside the bottom-right corner, measured from the last
			// pixel. Bounds (10,20,100,50) give (10+99+5, 20+49+5) = (114,74).
			Point position = new Point(bounds.x + bounds.width - 1 + ASSIGNMENT_SYMBOL_OFFSET_X,
			                           bounds.y + bounds.height - 1 + ASSIGNMENT_SYMBOL_OFFSET_Y);

			m_moveableAssignmentSymbolLabel.setLocation(position);
		}
	}
	
	abstract protected void recalculateLayoutImpl(AGraphics context);
	
	public final Rectangle getBounds()
	{
		return getNodePresentationElement().getBounds();
	}

	/**
	*
	* Finds a shape-dependant anchor point between a given shape and a given bound anchor point.
	* Returns null if no special shape-dependent anchor point calculation is needed.
	* @param boundAnchorPoint
	* @return the shape-dependent anchor point
	**/
	public Point findNearestAnchorPoint(Point boundAnchorPoint)
	{
		return null;
	}
	
	public Rectangle getRectToConnectEdge()
	{
		return null;
	}
	
	protected final static Point findNearestAnchorPoint(Rectangle bounds, Point point)
	{
		int minX = bounds.x;
		int minY = bounds.y;
		// Max values are the inclusive last pixel, hence width - 1 and height - 1.
		int maxX = minX + bounds.width - 1;
		int maxY = minY + bounds.height - 1;
		// This is the distance to the nearest edge, with negative distances clamped to 0. A point
		// outside the rectangle therefore has distance 0 to the edge it is beyond.
		int distance = Math.min(Math.max(0, point.x - minX),
				Math.min(Math.max(0, maxX - point.x),
						Math.min(Math.max(0, point.y - minY), Math.max(0, maxY - point.y))));

		Point nearestPoint = new Point(point);
		// On ties the later checks win, so the y edges override and maxX overrides minX. For
		// bounds (0,0,10,10) and point (3,5), the distances are 3,6,5,4, so the result is (0,5).
		if ( distance == Math.max(0, point.x - minX) ) nearestPoint.x = minX;
		if ( distance == Math.max(0, maxX - point.x) ) nearestPoint.x = maxX;
		if ( distance == Math.max(0, point.y - minY) ) nearestPoint.y = minY;
		if ( distance == Math.max(0, maxY - point.y) ) nearestPoint.y = maxY;

		// The result is clamped into the bounds, which covers points outside the rectangle.
		if ( nearestPoint.x < minX ) nearestPoint.x = minX; 
		if ( nearestPoint.x > maxX ) nearestPoint.x = maxX;
		if ( nearestPoint.y < minY ) nearestPoint.y = minY; 
		if ( nearestPoint.y > maxY ) nearestPoint.y = maxY;
		
		return nearestPoint; 
	}

	
    /**
	 * @return Returns whether and how this element can be resized
     */
    public int canResize()
    {
	    return 3;
    }
	

	protected Rectangle getDrawingRectInternal()
	{
		return getBounds();
	}
	
	/**
	 * @return This area defines in which areas other elements may be embedded into this element
	 */
	public Rectangle getAllowedAreaForEmbeddedElements()
	{
		return getBounds(); 
	}

	protected static final Point findNearestAnchorPointOnShape(Shape shape, Point refPoint)
	{
		// The shape is flattened so curves become line vertices. Only MOVETO and LINETO end points
		// are collected, so the result is the nearest vertex, not the nearest point on a segment.
		PathIterator pathIt = shape.getPathIterator(null, 1.0d ); // 1.0 ==> Genauigkeit: 1Pixel 
		ArrayList lines = new ArrayList();
		while ( !pathIt.isDone() )
		{
			double[] coords = new double[6];
			int type = pathIt.currentSegment(coords);
			if ( type == PathIterator.SEG_MOVETO || 
					type == PathIterator.SEG_LINETO )
				lines.add(new Point2D.Double(coords[0], coords[1]));			
			pathIt.next();
		}
		double[][] points = new double[lines.size()][2];
		for ( int lineIdx=0; lineIdx<lines.size(); lineIdx++ )
		{
			Point2D pt = (Point2D.Double) lines.get(lineIdx);
			points[lineIdx][0]=pt.getX();
			points[lineIdx][1]=pt.getY();
		}
		// An empty path leaves no candidates, and the result is then (0,0).
		return setMinimalAnchorPoint(refPoint, points, Double.MAX_VALUE);
	}
	
	/**
	 * 
	 * This method compares the given points to a given (minimal) reference point. If a reference point is closer than the current
	 * minimal (reference) distance, the minimal (reference) anchor point calculated so far gets updated with the given point.
	 * @param startPoint the starting point to which the closest anchorpoint shall be found
	 * @param points The possible compare points
	 * @param minDist the current reference distance ( this value is most often initialized by using Double.MAX_VALUE )
	 * @return A anchor point closet to the given start point.
	 */
	protected static final Point setMinimalAnchorPoint(Point startPoint, double[][] points, double minDist) 
	{
		// If no point is closer than minDist, (0,0) is returned. Because of the strict comparison,
		// the first of equally close points wins. setLocation rounds the double coordinates to
		// ints.
		Point minimalAnchorPoint = new Point();
		
		for ( int pointIdx = 0, numberOfPoints = points.length; pointIdx < numberOfPoints; pointIdx++ )
		{
			double dist = startPoint.distance(points[pointIdx][0], points[pointIdx][1]);
			if ( dist < minDist )
			{
				minDist = dist;
				minimalAnchorPoint.setLocation(points[pointIdx][0], points[pointIdx][1]);
			}
		}
		
		return minimalAnchorPoint;
	}

	/**
	 * @return The initial size of a node before it is inserted into a diagram (the user is not resizing it)
	 */
	public Dimension getInitialSize()
	{
		return  UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION;
	}

	public Rectangle getBounds(IUmlModelElement referencedElement)
	{
		// This is an identity comparison; any other element yields null.
		if ( getModelElement() == referencedElement )
			return getBounds();
		return null;
	}

	final public Rectangle getAssigmentSymbolRect()
	{
		Rectangle rect = m_assignmentSymbolLabel.getAssigmentSymbolRect();
		// Null unless both the symbol rect and the moveable label's bounding rect exist. The
		// result takes the moveable label's location and the symbol's size.
		if ( rect == null )
			return null;
		Rectangle boundingRect = m_moveableAssignmentSymbolLabel.getBoundingRect();
		if ( boundingRect == null )
			return null;

		return new Rectangle(boundingRect.getLocation(), rect.getSize());
	}
	
	public Shape getShape()
	{
		return getBounds();
	}
	
    final public void draw(AGraphics graphics, Color color)
    {
        // The layout is refreshed before drawing, so subclasses draw from current values.
        recalculateLayoutIfNeeded(graphics);
        drawInternal(graphics, color);
    }

	final protected void drawInternal(AGraphics graphics)
	{
		drawInternal(graphics, getNodePresentationElement().getForegroundColor());
	}
	
	abstract protected void drawInternal(AGraphics graphics, Color color);

}
