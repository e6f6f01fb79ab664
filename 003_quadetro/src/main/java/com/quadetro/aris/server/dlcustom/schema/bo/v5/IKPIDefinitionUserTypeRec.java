/*
 * Record contract for table 56 that pairs a KPI definition IOID with a user type IOID plus a short
 * order number, in the same shape as the symbol pairing of table 57.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionUserTypeRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 56;

	IOID getKPIDefinitionID();

	void setKPIDefinitionID(IOID kPIDefinitionID);

	IOID getUserTypeID();

	void setUserTypeID(IOID userTypeID);

	short getOrderNum();

	void setOrderNum(short orderNum);

}
