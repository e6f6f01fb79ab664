/*
 * Record view of a set instance in TABLE_SET_INSTANCE; its one own column, 2, holds the ID of its
 * set definition.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetInstanceRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_SET_INSTANCE;

    public IOID getSetDefID();

    public void setSetDefID(IOID value);
}
