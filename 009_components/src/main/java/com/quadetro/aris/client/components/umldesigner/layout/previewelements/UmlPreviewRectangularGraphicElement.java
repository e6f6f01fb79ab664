package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.uml.drawing.graphicelements.UmlRectangleGraphicElementDrawer;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;

/**
 * Concrete implementation of IUmlRectangularGraphicElement for preview objects.
 */
public class UmlPreviewRectangularGraphicElement extends UmlPreviewGraphicElement implements IUmlRectangularGraphicElement
{

    /**
     * Copy constructor.
     * <p>
     * Delegates to super's constructor.
     * @param rectangularGraphic graphic element to wrap
     */
    public UmlPreviewRectangularGraphicElement(IUmlRectangularGraphicElement rectangularGraphic)
    {
        // Bounds are cached by the super constructor. Shading and roundness are still read from
        // the wrapped element.
        super(rectangularGraphic);
    }
    
    /**
     * Draws graphic via <code>UmlRectangleGraphicElementDrawer</code>.
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#draw(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    public final void draw(AGraphics graphics)
    {
        // Passes this preview element, so any bounds the drawer asks for are the preview's cached
        // ones.
        UmlRectangleGraphicElementDrawer.draw(this, graphics);
    }

    /**
     * Gets the rectangular graphic this element wraps.
     * @return decorated rectangular graphic element
     */
    protected final IUmlRectangularGraphicElement getWrappedRectangularGraphicElement()
    {
        return (IUmlRectangularGraphicElement)getWrappedGraphicElement();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement#isShaded()
     */
    public final boolean isShaded()
    {
        // Shading and roundness always come from the wrapped element. The setters are no-ops, so
        // the preview cannot change them.
        return getWrappedRectangularGraphicElement().isShaded();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement#setShaded(boolean)
     */
    public final void setShaded(boolean shaded)
    {
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement#getRoundness()
     */
    public final Dimension getRoundness()
    {
        return getWrappedRectangularGraphicElement().getRoundness();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement#setRoundness(java.awt.Dimension)
     */
    public final void setRoundness(Dimension roundness)
    {
    }

    /**
     * Dummy return value always false.
     */
    public boolean isEllipse()
    {
    	// Always false, whatever the wrapped element is; the wrapped element is never asked.
    	return false;
    }

}
