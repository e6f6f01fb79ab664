package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Assignment' records in old ARIS installations.
 */
public interface IAssignmentRec extends IRecord, IArisRecordExtension
{
	/**
	 * Pairs an object definition ID with a model ID. Extends IRecord directly, not a shared base.
	 */
	public static final int TABLE_ID = 39;

	IOID getObjDefID();
	
	void setObjDefID(IOID value);
	
	IOID getModelID();
	
	void setModelID(IOID value);
}
