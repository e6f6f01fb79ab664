package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlLanePresentationElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;

import java.awt.Rectangle;

/**
 * AR-specific lane presentation element factory
 * 
 */
public class UmlArisLanePresentationElementFactory extends UmlArisPresentationElementFactory implements
        UmlLanePresentationElementBaseFactory {

    public UmlArisLanePresentationElementFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }

    /**
     * creates ElementBase for UmlLanePresentation
     * 
     * @return created ElementBase
     */
    public UmlElementBase createElementBase() {
        // The current definition must be a UmlObjDef, otherwise the cast throws
        // ClassCastException.
        return UmlObjOcc.create(getUmlArisModel(), (UmlObjDef) getUmlDefinition());
    }

    /**
     * loads Xposition
     * 
     * @param base
     *            LaneBase
     * @return the Xposition
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public int loadPosition(UmlElementBase base) {
        return ((UmlObjOcc) base).getBounds().x;
    }

    /**
     * stores the Xposition
     * 
     * @param base
     *            LaneBase
     * @param xPos
     *            the Xposition
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public void storePosition(UmlElementBase base, int xPos) {
        UmlObjOcc objOcc = (UmlObjOcc) base;
        // This works on a copy, so the occurrence changes only through setBounds, whatever
        // getBounds returns.
        Rectangle bounds = new Rectangle(objOcc.getBounds());
        bounds.x = xPos;
        // A lane is always stored at y = 0; only x comes from the caller.
        bounds.y = 0;
        objOcc.setBounds(bounds);
    }

    /**
     * loads width
     * 
     * @param base
     *            LaneBase
     * @return the width
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public int loadWidth(UmlElementBase base) {
        // Only the width is read; the stored height is forced to 0 in storeWidth.
        return ((UmlObjOcc) base).getBounds().width;
    }

    /**
     * stores the width
     * 
     * @param base
     *            LaneBase
     * @param width
     *            the width
     * 
     * @throws ClassCastException
     *             if base is NOT a UmlObjOcc
     */
    public void storeWidth(UmlElementBase base, int width) {
        UmlObjOcc objOcc = (UmlObjOcc) base;
        Rectangle bounds = new Rectangle(objOcc.getBounds());
        bounds.width = width;
        // Every width store also resets the height to 0, e.g. bounds (10, 0, 50, 300) with width
        // 80 become (10, 0, 80, 0).
        bounds.height = 0;
        objOcc.setBounds(bounds);
    }

} // class UmlArisLanePresentationElementFactory
