/*
 * Record of table 80 that joins a row ID and an item ID under an int key index.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ICellRec extends IRecord, IArisRecordExtension {
	public static final int TABLE_ID = 80;
	IOID getRowID();

	void setRowID(IOID value);

	int getKeyIndex();

	void setKeyIndex(int value);

	IOID getItemID();

	void setItemID(IOID value);

}
