/*
 * Record contract for table 81 that links a predecessor IOID to a successor IOID, with a short
 * order number and an int current index, all as getters and setters.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeCxnRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 81;

	IOID getPredID();

	void setPredID(IOID predID);

	IOID getSuccID();

	void setSuccID(IOID succID);

	/**
	 * As a short, the order number can't go above 32767.
	 */
	short getOrderNum();

	void setOrderNum(short orderNum);

	int getCurrentIndex();

	void setCurrentIndex(int currentIndex);
}
