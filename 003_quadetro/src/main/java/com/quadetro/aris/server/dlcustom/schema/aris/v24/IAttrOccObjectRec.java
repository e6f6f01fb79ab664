/*
 * Marker record interface for table id 7. It is the common supertype of IComObjOccRec and
 * IConnectableOccRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrOccObjectRec extends IRecord, IArisRecordExtension
{
    static final int TABLE_ID = 7;
}
