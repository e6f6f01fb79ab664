/*
 * Record of table 39 that pairs an object definition ID with a model ID through plain getters and
 * setters.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAssignmentRec extends IRecord, IArisRecordExtension {
	public static final int TABLE_ID = 39;
	IOID getObjDefID();

	void setObjDefID(IOID value);

	IOID getModelID();

	void setModelID(IOID value);

}
