/*
 * Declares an empty record type for table 7, which IComObjOccRec and IConnectableOccRec extend.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrOccObjectRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 7;
}
