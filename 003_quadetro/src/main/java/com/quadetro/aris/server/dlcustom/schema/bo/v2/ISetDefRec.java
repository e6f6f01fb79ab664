/*
 * Record view of a set definition in TABLE_SET_DEF, holding only its name in column 2 beside the
 * shared object ID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetDefRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_SET_DEF;

    public String getName();

    public void setName(String name);
}
