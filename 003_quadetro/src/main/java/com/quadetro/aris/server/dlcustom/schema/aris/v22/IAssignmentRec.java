/*
 * Declares record type 39, which links an object definition ID to a model ID through two get/set
 * pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAssignmentRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 39;

    IOID getObjDefID();
    void setObjDefID(IOID value);

    IOID getModelID();
    void setModelID(IOID value);

}
