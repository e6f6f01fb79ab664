/*
 * Record type that carries only a table ID; IComObjOccRec and IConnectableOccRec extend it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrOccObjectRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID = 	7;
}
