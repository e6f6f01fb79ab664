/*
 * Defines table number 32 on IRecord and IArisRecordExtension with an IOID model, an int z-order
 * and an IOID UnionID, the link that IObjOccRec and ITextOccRec also hold.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUnionRec extends IRecord, IArisRecordExtension {
    static final int TABLE_ID = 32;

    IOID getModelID();

    void setModelID(IOID value);

    int getZOrder();

    void setZOrder(int value);

    IOID getUnionID();

    void setUnionID(IOID value);

}
