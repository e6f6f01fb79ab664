/*
 * Declares record type 35, which extends the table-7 occurrence record with a model ID, a z-order,
 * definition and union IDs, and a position and size that are both stored as APosition values.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IComObjOccRec extends IAttrOccObjectRec {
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
