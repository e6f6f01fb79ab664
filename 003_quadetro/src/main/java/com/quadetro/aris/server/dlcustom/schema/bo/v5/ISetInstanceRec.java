/*
 * Record contract for table 44 whose only field is the IOID of a set definition, with a getter and
 * setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetInstanceRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 44;

	IOID getSetDefID();

	void setSetDefID(IOID setDefID);
}
