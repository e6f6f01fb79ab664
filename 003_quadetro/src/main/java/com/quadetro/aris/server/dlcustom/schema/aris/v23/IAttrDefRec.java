/*
 * Common base of the typed attribute records. Tables 101 to 111 each extend it with their own
 * value accessors, while this type keeps the attribute type number, parent item ID and language
 * ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefRec extends IRecord, IArisRecordExtension {
	public static final int TABLE_ID = 100;
	int getAttrTypeNum();

	void setAttrTypeNum(int value);

	IOID getParentItemID();

	void setParentItemID(IOID value);

	IOID getLanguageID();

	void setLanguageID(IOID value);

}
