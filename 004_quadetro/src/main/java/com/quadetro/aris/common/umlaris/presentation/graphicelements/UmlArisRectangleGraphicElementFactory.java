/*
 * Creates rectangle graphic occurrences as UmlArisGfxRectOcc elements in the current model. On top
 * of the inherited bounds, brush and pen handling, it adds access to the shadow flag and the
 * roundness. Both go through getIArisGfxRectOcc() after an unchecked cast.
 */
package com.quadetro.aris.common.umlaris.presentation.graphicelements;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlRectangleGraphicElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGfxRectOcc;

import java.awt.Dimension;

/**
 * ARIS Implementation of UmlRectangleGraphicElementBaseFactory
 */
public class UmlArisRectangleGraphicElementFactory extends UmlArisGraphicElementFactory implements UmlRectangleGraphicElementBaseFactory
{

    /**
     * Public Constructor
     *
     * @param p_umlArisEnvironment the environment that wraps everything
     */
    public UmlArisRectangleGraphicElementFactory(UmlRuntimeEnvironmentImpl p_umlArisEnvironment)
    {
        super(p_umlArisEnvironment);
    }

    public UmlElementBase createElementBase()
    {
        // Unlike the com-object factory, creation needs no pending data, so each call is
        // independent.
        UmlElementBase baseObject = UmlArisGfxRectOcc.create(getUmlArisModel());
        return baseObject;
    }

    public boolean loadShadow(UmlElementBase p_baseObject)
    {
        // The shadow maps to the occurrence's shaded flag, and storeShadow writes the same flag.
        return ((UmlArisGfxRectOcc) p_baseObject).getIArisGfxRectOcc().getIsShaded();
    }

    public void storeShadow(UmlElementBase p_baseObject, boolean p_bShadow)
    {
        ((UmlArisGfxRectOcc) p_baseObject).getIArisGfxRectOcc().setIsShaded(p_bShadow);
    }

    public Dimension loadRoundness(UmlElementBase p_baseObject)
    {
        // Roundness uses the Dimension-valued getRoundness2/setRoundness2 pair, so both of its
        // components are loaded and stored together.
        return ((UmlArisGfxRectOcc) p_baseObject).getIArisGfxRectOcc().getRoundness2();
    }

    public void storeRoundness(UmlElementBase p_baseObject, Dimension p_rRoundness)
    {
        ((UmlArisGfxRectOcc) p_baseObject).getIArisGfxRectOcc().setRoundness2(p_rRoundness);
    }
}
