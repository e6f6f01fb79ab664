/*
 * Record contract that links two graph objects through PredID and SuccID identifiers, exchanged as
 * IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectConnectionRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 35;

    public IOID getPredID();

    public void setPredID(IOID PredID);

    public IOID getSuccID();

    public void setSuccID(IOID SuccID);

}
