package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Concrete implementation of IUmlEdgePresentationElement for preview objects.
 */
public class UmlPreviewEdgePresentationElement extends UmlPreviewPresentationElement 
                                               implements IUmlEdgePresentationElement
{
    /** Preview node from which this edge originates. */
    private final UmlPreviewPresentationElement m_sourceElement;
    /** Preview node to which this edge is connected. */
    private final UmlPreviewPresentationElement m_targetElement;

    /** List of edge inflexion points. */
    private ArrayList m_points;
    
    /** Preferred edge drawing style: orthogonal or not. */
    private boolean m_bIsOrthogonal;
    
    /** General path. */
    private AGeneralPath m_generalPath;

    /**
     * Copy constructor.
     * 
     * @param edgeElement edge to wrap
     * @param sourcePreviewElement preview element which represents the source presentation element of this edge presentation element
     * @param targetPreviewElement preview element which represents the target presentation element of this edge presentation element
     */
    public UmlPreviewEdgePresentationElement(IUmlEdgePresentationElement edgeElement, 
                                             UmlPreviewPresentationElement sourcePreviewElement, UmlPreviewPresentationElement targetPreviewElement)
    {
        super(edgeElement);

        // The next two lines store both preview ends and call methods on them, so neither may be
        // null.
        ADebug.Assert(sourcePreviewElement!=null && targetPreviewElement!=null, "Parameter d\u00fcrfen nicht null sein!");
        
        m_sourceElement = sourcePreviewElement;
        m_targetElement = targetPreviewElement;
        // Adds this edge to the source's outgoing list and the target's incoming list. Nothing
        // checks for duplicates, so two previews of the same edge are both registered.
        m_sourceElement.addOutgoingPreviewEdge(this);
        m_targetElement.addIncomingPreviewEgde(this);
        
        // init points
        m_points = new ArrayList();
        // Every point is copied into a new Point. Moving preview points during layout therefore
        // leaves the wrapped edge's points unchanged.
        setInflexionPoints(edgeElement.getInflexionPointList().iterator());
        
        // init orthogonal preference
        m_bIsOrthogonal = edgeElement.isOrthogonal();
    }

    /**
     * Gets the edge this element wraps.
     * @return decorated edge
     */
    protected final IUmlEdgePresentationElement getWrappedEdgePresentationElement()
    {
        // The cast holds because the constructor accepts only an IUmlEdgePresentationElement and
        // passes it to super.
        return (IUmlEdgePresentationElement)getWrappedPresentationElement();
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#getBoundingRect()
     */
    public final Rectangle getBoundingRect()
    {
        // An edge with no points has no bounding rectangle and returns null. Group bounds skip
        // such edges.
        Iterator itr = m_points.iterator();
        if (!itr.hasNext())
        {
            return null;
        }
        Point pt0 = (Point)itr.next();
        // Starts as a 1x1 rectangle at the first point and grows to take in each later point.
        // Example: (10,20) then (40,5) gives x=10, y=5, width 30, height 16.
        Rectangle aResult = new Rectangle(pt0.x, pt0.y, 1, 1);
        while( itr.hasNext() )
        {
            aResult.add((Point)itr.next());
        }
        return aResult;
    }

    /**
     * Gets the preview presentation element which represents the source presentation element of edge presentation
     * element this preview element wraps.
     * @return decorated edge's source presentation element
     */
    public final IUmlPresentationElement getSourcePresentationElement()
    {
        return m_sourceElement;
    }

    /**
     * Gets the preview presentation element which represents the target presentation element of edge presentation
     * element this preview element wraps.
     * @return decorated edge's target presentation element
     */
    public final IUmlPresentationElement getTargetPresentationElement()
    {
        return m_targetElement;
    }

    /**
     * Gets source model element of edge presentation element this preview element wraps.
     * @return decorated edge's source model element
     */
    public final IUmlModelElement getSourceModelElement()
    {
        return getWrappedEdgePresentationElement().getSourceModelElement();
    }

    /**
     * Gets target model element of edge presentation element this preview element wraps.
     * @return decorated edge's target model element
     */
    public final IUmlModelElement getTargetModelElement()
    {
        return getWrappedEdgePresentationElement().getTargetModelElement();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#getInflexionPoints()
     */
    public final Iterator getInflexionPoints()
    {
        // Iterates the live list. Changing the points while iterating throws
        // ConcurrentModificationException.
        return m_points.iterator();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#getInflexionPointList()
     */
    public final List getInflexionPointList()
    {
        // A read-only view, not a snapshot: it follows later changes made by setInflexionPoints.
        return Collections.unmodifiableList(m_points);
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#getNumberOfInflexionPoints()
     */
    public final int getNumberOfInflexionPoints()
    {
        return m_points.size();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#getInflexionPoint(int)
     */
    public final Point getInflexionPoint(int index)
    {
        // Throws IndexOutOfBoundsException unless index is between 0 and size-1.
        return (Point)m_points.get(index);
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#setInflexionPoints(java.util.Iterator)
     */
    public final void setInflexionPoints(Iterator inflexionPoints)
    {
    	// The list is cleared before the iterator is read. Passing this edge's own
    	// getInflexionPoints() iterator therefore leaves the list empty.
    	m_points.clear();
    	
        while(inflexionPoints.hasNext())
        {
            // Every element must be a Point, otherwise ClassCastException is thrown.
            Point aSrcPoint = (Point)inflexionPoints.next();
            // make defensive copy
            m_points.add(new Point(aSrcPoint));
        }
    }

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#isOrthogonal()
	 */
	public final boolean isOrthogonal()
	{
		return m_bIsOrthogonal;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement#setOrthogonal(boolean)
	 */
	public final void setOrthogonal(boolean bIsOrthogonal)
	{
		m_bIsOrthogonal = bIsOrthogonal;
	}

	/**
	 * Gets pen of edge presentation element this preview element wraps.
	 * @return pen of decorated edge
	 */
    public final AGraphicsPen getGraphicsPen()
    {
    	return getWrappedEdgePresentationElement().getGraphicsPen();
    }

    /**
     * Delegates to EdgeDrawUtility.
     * @param graphics graphics context
     * @param pen pen
     */
    public void drawLine(AGraphics graphics, AGraphicsPen pen)
    {
    	getEdgeDrawUtility().drawLine(graphics, pen);
    }
    
    /**
     * Delegates to EdgeDrawUtility.
     * @param graphics graphics context
     * @param pen pen
     */
    public void drawAdditionalElements(AGraphics graphics, AGraphicsPen pen)
	{
    	getEdgeDrawUtility().drawAdditionalElements(graphics, pen);
	}

	/**
	 * Gets the inflexion points as array.
	 */
	public final Point[] getPoints()
	{
		// Each call returns a new array, but it holds the same Point objects as the list. Changing
		// an array element moves the edge's point.
		return (Point[])m_points.toArray(new Point[m_points.size()]);
	}
	
	/**
	 * Replaces the inflexion points.
	 */
	public final void setPoints(Point[] points)
	{
		// The helper's result must be an ArrayList, otherwise the cast throws ClassCastException.
		m_points= (ArrayList)GeometryHelper.toPointCollection(points, m_points);
	}

	/**
	 * Same as getBoundingRect().
	 */
	public final Rectangle getBoundingBox()
	{
		return getBoundingRect();
	}

	/**
	 * Gets the general path.
	 */
	public final AGeneralPath getPath()
	{
		// Stays null until setPath is called, because the constructor never sets it.
		return m_generalPath;
	}

	/**
	 * Sets the general path.
	 */
	public final void setPath(AGeneralPath generalPath)
	{
		m_generalPath = generalPath;
	}

	/**
	 * Gets draw utility as EdgeDrawUtility.
	 */
	private final EdgeDrawUtility getEdgeDrawUtility()
	{
		// Relies on the factory returning an EdgeDrawUtility for edge elements. Any other type
		// makes this cast throw ClassCastException.
		return (EdgeDrawUtility)getDrawUtility();
	}

}
