package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * DnD presentation element for decorative presentation elements. It holds geometry information but provides only read-only access.
 */
abstract class UmlDndGraphicElement extends UmlDndDiagramElement implements IUmlGraphicElement {
    
    private final Rectangle m_bounds;
    private final AGraphicsPen m_pen;
    private final AGraphicsBrush m_brush;
    
    /**
     * Creates a DnD presentation element from a normal one.
     * @param originalElement original presentation element
     */
    protected UmlDndGraphicElement(IUmlGraphicElement originalElement) {
        super(originalElement);
        // The bounds are copied into a new Rectangle, so later changes to the original element's
        // rectangle do not move this element.
        m_bounds = new Rectangle(originalElement.getBounds());
        // The pen and brush are stored as returned, with no copy made here.
        m_pen = originalElement.getPen();
        m_brush = originalElement.getBrush();
        
    }

    /**
     * @return the bounds
     */
    @Override
    public final Rectangle getBounds() {
        // Each call returns a new copy, so callers cannot change the stored bounds. Because
        // setBounds does nothing, this value stays as it was at construction.
        return new Rectangle(m_bounds);
    }

    /**
     * Not implemented. No operation.
     * @param bounds ignored
     */
    @Override
    public final void setBounds(Rectangle bounds) {
    }

    /**
     * @return the pen
     */
    @Override
    public final AGraphicsPen getPen() {
        return m_pen;
    }

    /**
     * Not implemented. No operation.
     * @param pen ignored
     */
    @Override
    public final void setPen(AGraphicsPen pen) {
    }

    /**
     * @return the brush
     */
    @Override
    public final AGraphicsBrush getBrush() {
        return m_brush;
    }

    /**
     * Not implemented. No operation.
     * @param brush ignored
     */
    @Override
    public final void setBrush(AGraphicsBrush brush) {
    }

}
