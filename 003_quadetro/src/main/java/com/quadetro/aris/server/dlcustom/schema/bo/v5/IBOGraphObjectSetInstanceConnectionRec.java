/*
 * Record contract that links a graph object to a set instance through two IOID identifiers.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOGraphObjectSetInstanceConnectionRec extends IRecord, IArisRecordExtension {
    public final static int TABLE_ID = 46;

    public IOID getBOGraphObjectID();

    public void setBOGraphObjectID(IOID BOGraphObjectID);

    public IOID getSetInstanceID();

    public void setSetInstanceID(IOID SetInstanceID);

}
