package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;

/**
 * Stores the type number of an attribute definition.
 */
abstract class ABPDesignerAttrDef extends ABPArisObject implements IDesignerAttrDef {

    /**
     * Set only by the constructor.
     */
    private int m_attrTypeNum;

    /**
     * creates initialized ABPAttrDef
     *
     * @param attrTypeNum attribute type number
     */
    protected ABPDesignerAttrDef(int attrTypeNum) {
        m_attrTypeNum = attrTypeNum;
    }

    public final int getAttrTypeNum() {
        return m_attrTypeNum;
    }

    /**
     * do nothing
     */
    @Override
    protected final void init(IDesignerObject attr, ABPArisObjectFactory factory) {

    }

    /**
     * Always false for attribute definitions.
     */
    public final boolean isDeserialized() {
        return false;
    }
}
