/*
 * Occurrence record for table id 35 that places an object in a model. It holds a z-order, a
 * definition reference, a union reference, and a position and size.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IComObjOccRec extends IAttrOccObjectRec
{
    static final int TABLE_ID = 35;

    IOID getModelID();
    void setModelID(IOID model);

    int getZOrder();
    void setZOrder(int zOrder);

    IOID getDefinitionID();
    void setDefinitionID(IOID definition);

    IOID getUnionID();
    void setUnionID(IOID union);

    /**
     * Position and size use the same APosition type, so size is held as a coordinate pair.
     */
    APosition getPosition();
    void setPosition(APosition position);

    APosition getSize();
    void setSize(APosition size);
}
