/*
 * Record interface for table id 39 that pairs a connectable definition with a model, each
 * referenced by IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAssignmentRec extends IRecord, IArisRecordExtension
{
    static final int TABLE_ID = 39;
    
    IOID getConnectableDefID();
    void setConnectableDefID(IOID connectableDef);

    IOID getModelID();
    void setModelID(IOID model);
}
