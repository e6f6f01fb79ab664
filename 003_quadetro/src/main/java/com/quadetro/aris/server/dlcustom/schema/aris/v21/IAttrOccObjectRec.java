package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Attribute Occurrence Object' records in old ARIS installations.
 */
public interface IAttrOccObjectRec extends IRecord, IArisRecordExtension
{
	/**
	 * Base with no methods. IComObjOccRec extends it and declares TABLE_ID 35.
	 */
	public static final int TABLE_ID = 7;

}
