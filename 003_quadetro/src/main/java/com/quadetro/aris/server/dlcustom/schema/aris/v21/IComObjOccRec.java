/*
 * Declares getters and setters for a com object occurrence record; position and size share the
 * APosition type.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Interface for additional methods of 'Com Object Occurrence' records in old ARIS installations.
 */
public interface IComObjOccRec extends IAttrOccObjectRec
{
    /**
     * Hides the inherited IAttrOccObjectRec.TABLE_ID, which is 7; unqualified references here see
     * 35.
     */
    public static final int TABLE_ID = 35;

    IOID getModelID();

    void setModelID(IOID value);

    int getZOrder();

    void setZOrder(int value);

    IOID getDefinitionID();

    void setDefinitionID(IOID value);

    IOID getUnionID();

    void setUnionID(IOID value);

    APosition getPosition();

    void setPosition(APosition value);

    APosition getSize();

    void setSize(APosition value);

}
