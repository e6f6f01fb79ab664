package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Attribute Definition Object' records in old ARIS installations.
 */
public interface IAttrDefObjectRec extends IRecord, IArisRecordExtension
{
	/**
	 * Base with no methods. IArisRootRec and IComObjDefRec extend it and each declare their own
	 * TABLE_ID.
	 */
	public static final int TABLE_ID = 4;

}
