/*
 * Record contract for table 100 that holds a source IOID and a target IOID, each read and written
 * through a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISavepointCxnRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 100;

	IOID getSourceID();

	void setSourceID(IOID sourceID);

	IOID getTargetID();

	void setTargetID(IOID targetID);

}
