package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * Base class of all "preview graphic element" objects.
 * <p>
 * Subclasses decorate graphic elements which client wants to show in preview (possibly after relayout).
 * <p>
 * Subclasses are supposed to delegate all calls to the wrapped graphic element.
 */
public abstract class UmlPreviewGraphicElement extends UmlPreviewDiagramElement implements IUmlGraphicElement
{
    /** Cached bounding rectangle. */
    private Rectangle m_bounds;

    /**
     * Copy constructor.
     * <p>
     * The specified graphic element initializes the cached bounds.
     * @param graphicElement graphic element to wrap
     */
    protected UmlPreviewGraphicElement(IUmlGraphicElement graphicElement)
    {
        super(graphicElement);
        // Bounds are read once at construction. Later changes affect only this preview's cached
        // rectangle.
        m_bounds = graphicElement.getBounds();
    }

    /**
     * Gets the graphic element this element wraps.
     * @return decorated graphics element
     */
    protected final IUmlGraphicElement getWrappedGraphicElement()
    {
        return (IUmlGraphicElement)getWrappedDiagramElement();
    }

    /**
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#getBoundingRect()
     */
    public final Rectangle getBoundingRect()
    {
        return getBounds();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement#getBounds()
     */
    public final Rectangle getBounds()
    {
        // Returns a copy, so callers cannot change the cached bounds through the returned
        // rectangle.
        return new Rectangle(m_bounds);
    }

    /**
     * Sets cached bounds.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement#setBounds(java.awt.Rectangle)
     */
    public final void setBounds(Rectangle bounds)
    {
        // Stores a copy of the argument. A null argument throws NullPointerException.
        m_bounds = new Rectangle(bounds);
    }

    /**
     * Gets pen of graphic element this preview element wraps.
     * @return pen of decorated graphic element
     */
    public final AGraphicsPen getPen()
    {
        // Pen and brush are always read from the wrapped element. The setters below do not change
        // them.
        return getWrappedGraphicElement().getPen();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement#setPen(com.quadetro.framework.graphics.implementation.AGraphicsPen)
     */
    public final void setPen(AGraphicsPen pen)
    {
    }

    /**
     * Gets brush of graphic element this preview element wraps.
     * @return brush of decorated graphic element
     */
    public final AGraphicsBrush getBrush()
    {
        return getWrappedGraphicElement().getBrush();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement#setBrush(com.quadetro.framework.graphics.implementation.AGraphicsBrush)
     */
    public final void setBrush(AGraphicsBrush brush)
    {
    }

}
