package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlNodePresentationElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Rectangle;

/**
 * AR-specific node presentation element factory
 * 
 */
public class UmlArisNodePresentationElementFactory extends UmlArisPresentationElementFactory implements
        UmlNodePresentationElementBaseFactory {

    public UmlArisNodePresentationElementFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }

    /**
     * creates ElementBase for UmlNodePresentation
     * 
     * @return created ElementBase
     */
    public UmlElementBase createElementBase() {
        // The current definition must be a UmlObjDef, otherwise the cast throws
        // ClassCastException.
        return UmlObjOcc.create(getUmlArisModel(), (UmlObjDef) getUmlDefinition());
    }

    /**
     * loads bounding rect
     * 
     * @param base
     *            NodeBase
     * @return the loaded bounds
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public Rectangle loadBounds(UmlElementBase base) {
        // No copy is made here, so the caller gets the very rectangle that getBounds returns.
        // storeBounds likewise passes the caller's rectangle to setBounds as is, unlike the lane
        // factory, which copies and clamps.
        return ((UmlObjOcc) base).getBounds();
    }

    /**
     * stores bounding rect
     * 
     * @param base
     *            NodeBase
     * @param bounds
     *            the bounds to store
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public void storeBounds(UmlElementBase base, Rectangle bounds) {
        ((UmlObjOcc) base).setBounds(bounds);
    }

    /**
     * loads background brush
     * 
     * @param base
     *            NodeBase
     * @return the loaded backgroundbrush
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public AGraphicsBrush loadBackgroundBrush(UmlElementBase base) {

        // The brush is read and written straight through, with no default applied on this side.
        return ((UmlObjOcc) base).getBackgroundBrush();
    }

    /**
     * stores background brush
     * 
     * @param base
     *            NodeBase
     * @param brush
     *            the backgroundbrush to store
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public void storeBackgroundBrush(UmlElementBase base, AGraphicsBrush brush) {

        ((UmlObjOcc) base).setBackgroundBrush(brush);
    }

    /**
     * loads shadow
     * 
     * @param base
     *            NodeBase
     * @return shaded or not
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public boolean loadShadow(UmlElementBase base) {

        // The shadow flag of the node maps one to one onto the shaded state of the occurrence.
        return ((UmlObjOcc) base).isShaded();
    }

    /**
     * stores shadow
     * 
     * @param base
     *            NodeBase
     * @param shadow
     *            shaded or not?
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public void storeShadow(UmlElementBase base, boolean shadow) {
        ((UmlObjOcc) base).setShaded(shadow);
    }

} // class UmlArisNodePresentationElementFactory
