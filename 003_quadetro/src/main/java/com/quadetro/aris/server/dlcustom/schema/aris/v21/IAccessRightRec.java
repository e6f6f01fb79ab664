package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'AccessRight' records in old ARIS installations.
 */
public interface IAccessRightRec extends IRecord, IArisRecordExtension
{
	/**
	 * Table number for AccessRight records. It is kept distinct from every other v21 TABLE_ID.
	 */
	public static final int TABLE_ID = 21;
	
	IOID getGroupID();

	void setGroupID(IOID value);

	IOID getUserBaseID();

	void setUserBaseID(IOID value);

	int getAccessRight();

	void setAccessRight(int value);
	
}
