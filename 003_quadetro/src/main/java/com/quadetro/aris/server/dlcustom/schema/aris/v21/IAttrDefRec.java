package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Attribute Definition' records in old ARIS installations.
 */
public interface IAttrDefRec extends IRecord, IArisRecordExtension
{
	/**
	 * Table number of the base type. Each typed subtype hides it with its own number in the 101 to
	 * 111 range.
	 */
	public static final int TABLE_ID = 100;
	
	int getAttrTypeNum();

	void setAttrTypeNum(int value);

	IOID getParentItemID();

	void setParentItemID(IOID value);
	
	IOID getLanguageID();
	
	void setLanguageID(IOID value);
}
