/*
 * Record contract for table 57 that pairs a KPI definition IOID with a symbol IOID and carries a
 * short order number, each through a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionSymbolRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 57;

	IOID getKPIDefinitionID();

	void setKPIDefinitionID(IOID kPIDefinitionID);

	IOID getSymbolID();

	void setSymbolID(IOID symbolID);

	/**
	 * Because the order number is a short, it only holds values from -32768 to 32767.
	 */
	short getOrderNum();

	void setOrderNum(short orderNum);

}
