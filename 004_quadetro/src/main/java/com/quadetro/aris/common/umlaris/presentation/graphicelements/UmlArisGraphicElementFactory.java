/*
 * Abstract base for factories whose elements are ARIS graphic occurrences. It passes bounds, brush
 * and pen between a UmlElementBase and the IArisGfxOcc wrapped by UmlArisGfxOcc, each load paired
 * with a store on the same property. Subclasses supply createElementBase and any shape-specific
 * properties. Every accessor casts the element to UmlArisGfxOcc without a check, so an element of
 * another kind throws ClassCastException.
 */
package com.quadetro.aris.common.umlaris.presentation.graphicelements;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlGraphicElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGfxOcc;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramElementFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * base implementation for the UmlGraphicElementBaseFactory.
 */
public abstract class UmlArisGraphicElementFactory extends UmlArisDiagramElementFactory implements UmlGraphicElementBaseFactory
{

    /**
     * The environment goes up to UmlArisDiagramElementFactory. Subclass create methods reach the
     * model through getUmlArisModel().
     */
    public UmlArisGraphicElementFactory(UmlRuntimeEnvironmentImpl p_umlArisEnvironment)
    {
        super(p_umlArisEnvironment);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadBounds(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public Rectangle loadBounds(UmlElementBase p_baseObject)
    {
        // Bounds come straight from the wrapped occurrence. storeBounds writes to the same place,
        // so the two form a round trip without conversion.
        return ((UmlArisGfxOcc) p_baseObject).getIArisGfxOcc().getBounds();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadBrush(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AGraphicsBrush loadBrush(UmlElementBase p_baseObject)
    {
        // Unlike the com-object and text factories, this base keeps a real brush: it is read from
        // the ARIS occurrence and stored back on it.
        return ((UmlArisGfxOcc) p_baseObject).getIArisGfxOcc().getBrush();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadPen(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AGraphicsPen loadPen(UmlElementBase p_baseObject)
    {
        // The pen object is passed through as it is. The text factory, by contrast, rebuilds a pen
        // from line thickness and colour.
        return ((UmlArisGfxOcc) p_baseObject).getIArisGfxOcc().getPen();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storeBounds(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, java.awt.Rectangle)
     */
    public void storeBounds(UmlElementBase p_baseObject, Rectangle p_rect)
    {
        ((UmlArisGfxOcc) p_baseObject).getIArisGfxOcc().setBounds(p_rect);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storeBrush(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.framework.graphics.implementation.AGraphicsBrush)
     */
    public void storeBrush(UmlElementBase p_baseObject, AGraphicsBrush p_brush)
    {
        ((UmlArisGfxOcc) p_baseObject).getIArisGfxOcc().setBrush(p_brush);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storePen(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.framework.graphics.implementation.AGraphicsPen)
     */
    public void storePen(UmlElementBase p_baseObject, AGraphicsPen p_pen)
    {
        ((UmlArisGfxOcc) p_baseObject).getIArisGfxOcc().setPen(p_pen);
    }
}
