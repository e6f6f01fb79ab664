/*
 * Record type that carries only a table ID; IArisRootRec, IComObjDefRec and IConnectableDefRec
 * extend it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefObjectRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID = 	4;
}
