package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.drawing.core.NodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Concrete implementation of IUmlNodePresentationElement for preview objects.
 */
public class UmlPreviewNodePresentationElement extends UmlPreviewPresentationElement implements IUmlNodePresentationElement
{
    /** Cached bounds. */
    private Rectangle m_bounds;

    /**
     * Copy constructor.
     * <p>
     * The specified presentation element initializes the cached bounds.
     * @param nodeElement presentation element to wrap
     */
    public UmlPreviewNodePresentationElement(IUmlNodePresentationElement nodeElement)
    {
        super(nodeElement);
        // Stored as returned by the wrapped node. getBounds and setBounds copy, but setLocation
        // and setSize change this rectangle in place.
        m_bounds = nodeElement.getBounds();
    }

    /**
     * Gets the node presentation element this element wraps.
     * @return decorated node presentation element
     */
    protected final IUmlNodePresentationElement getWrappedNodePresentationElement()
    {
        return (IUmlNodePresentationElement)getWrappedPresentationElement();
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#getBoundingRect()
     */
    public final Rectangle getBoundingRect()
    {
        return getBounds();
    }

    /**
     * Gets cached bounds.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#getBounds()
     */
    public final Rectangle getBounds()
    {
        return new Rectangle(m_bounds);
    }

    /**
     * Sets cached bounds.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#setBounds(java.awt.Rectangle)
     */
    public final void setBounds(Rectangle bounds)
    {
        m_bounds = new Rectangle(bounds);
    }

    /**
     * Gets cached location.
     * @return copy of node's location
     */
    public final Point getLocation()
    {
        // Rectangle.getLocation returns a new Point, so changing the result does not move the
        // node.
        return m_bounds.getLocation();
    }
    
    /**
     * Sets location.
     * @param location copy of node's location
     */
    public final void setLocation(Point location)
    {
        // Moves the cached rectangle in place. Rectangles returned earlier by getBounds are copies
        // and keep the old position.
        m_bounds.setLocation(location.x, location.y);
    }

    /**
     * Gets cached size.
     * @return copy of node's size
     */
    public final Dimension getSize()
    {
        return m_bounds.getSize();
    }

    /**
     * Sets size.
     * @param size copy of node's size
     */
    public final void setSize(Dimension size)
    { 
        // Resizes the cached rectangle in place. Rectangles returned earlier by getBounds are
        // copies and keep the old size.
        m_bounds.setSize(size.width, size.height);
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#isShaded()
     */
    public final boolean isShaded()
    {
        // Always read from the wrapped node, because setShaded below is a no-op.
        return getWrappedNodePresentationElement().isShaded();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#setShaded(boolean)
     */
    public final void setShaded(boolean bShaded)
    {
    }

    /**
     * Finds nearest anchor point.
     * <p>
     * <code>findNearestAnchorPoint(Point)</code> delegates to <code>NodeDrawUtility</code>.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#findNearestAnchorPoint(java.awt.Point)
     */
    public final Point findNearestAnchorPoint(Point point)
    {
        // getDrawUtility passes this preview element to the factory, not the wrapped node.
        return getNodeDrawUtility().findNearestAnchorPoint(point);
    }

    /**
     * Gets rectangle to connect edge.
     * <p>
     * <code>getRectToConnectEdge()</code> delegates to <code>NodeDrawUtility</code>.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#getRectToConnectEdge()
     */
    public Rectangle getRectToConnectEdge()
    {
        return getNodeDrawUtility().getRectToConnectEdge();
    }
    
    public final int canResize()
    {
    	// Resize capability comes from the wrapped node, not from the preview.
    	return getWrappedNodePresentationElement().canResize();
    }
    
    /**
     * Calculates preferred size.
     * <p>
     * <code>calculatePreferedSize(AGraphics)</code> delegates to <code>NodeDrawUtility</code>.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#calculatePreferedSize(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    public Dimension calculatePreferedSize(AGraphics graphics)
    {
        return getNodeDrawUtility().calculatePreferedSize(graphics);
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#getRenameDataProvider()
     */
    public final RenameDataProvider getRenameDataProvider()
    {
        // Always null here, so callers must handle a missing rename data provider.
        return null;
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#getBoundsForModelElement(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement)
     */
    public final Rectangle getBoundsForModelElement(IUmlModelElement modelElement)
    {
        // Bounds for a model element come from the draw utility of this preview, not from the
        // wrapped node.
        return getNodeDrawUtility().getBounds(modelElement);
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#getAllowedAreaForEmbeddedElements()
     */
    public final Rectangle getAllowedAreaForEmbeddedElements()
    {
        return getNodeDrawUtility().getAllowedAreaForEmbeddedElements();
    }

    /**
    * Does nothing.
    * 
    * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#setBackgroundBrush
    */
    public void setBackgroundBrush(AGraphicsBrush backgroundBrush) 
    {		
    }

    /**
     * Gets shape.
     * <p>
     * <code>getShape()</code> delegates to <code>NodeDrawUtility</code>.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#getShape()
     */
    public Shape getShape()
    {
        return getNodeDrawUtility().getShape();
    }

    /**
     * Draws the node.
     * <p>
     * <code>draw(AGraphics, Color)</code> delegates to <code>NodeDrawUtility</code>.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement#draw(com.quadetro.framework.graphics.implementation.AGraphics, java.awt.Color)
     */
    public void draw(AGraphics graphics, Color background)
    {
        getNodeDrawUtility().draw(graphics, background);
    }

    /**
     * Gets draw utility as node draw utility.
     */
    private NodeDrawUtility getNodeDrawUtility()
    {
        // Relies on the factory returning a NodeDrawUtility for node elements. Any other type
        // makes this cast throw ClassCastException.
        return (NodeDrawUtility)getDrawUtility();
    }
}
