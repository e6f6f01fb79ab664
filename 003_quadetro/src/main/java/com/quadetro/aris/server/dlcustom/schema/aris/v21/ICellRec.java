package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Cell' records in old ARIS installations.
 */
public interface ICellRec extends IRecord, IArisRecordExtension
{	
	/**
	 * A cell is addressed by its row ID and a key index, and it refers to one item ID.
	 */
	public static final int TABLE_ID = 80;

	IOID getRowID();

	void setRowID(IOID oid);

	int getKeyIndex();

	void setKeyIndex(int value);

	IOID getItemID();

	void setItemID(IOID oid);
}
