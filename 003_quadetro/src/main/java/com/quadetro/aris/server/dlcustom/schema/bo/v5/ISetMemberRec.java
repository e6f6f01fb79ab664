/*
 * Record contract for table 42 that holds a string FID and the IOID of a set definition, each
 * through a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetMemberRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 42;

	String getFID();

	void setFID(String fID);

	IOID getSetDefID();

	void setSetDefID(IOID setDefID);

}
