/*
 * Declares an empty record type for table 4 that the root, cell target and object definition
 * records extend.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefObjectRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 4;
}
