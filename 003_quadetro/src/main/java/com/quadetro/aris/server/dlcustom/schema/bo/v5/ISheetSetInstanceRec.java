/*
 * Record contract for table 64 that joins a sheet IOID to a set instance IOID, each with its own
 * getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISheetSetInstanceRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 64;

	IOID getSheetID();

	void setSheetID(IOID sheetID);

	IOID getSetInstanceID();

	void setSetInstanceID(IOID setInstanceID);

}
