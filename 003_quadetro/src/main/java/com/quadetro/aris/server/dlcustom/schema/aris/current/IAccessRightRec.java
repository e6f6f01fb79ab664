/*
 * Declares a record that links a group ID and a user base ID to an integer access right, each with
 * a getter and setter, on top of the generic record and the ARIS extension.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Access right record.
 */
public interface IAccessRightRec extends IRecord, IArisRecordExtension
{

	public static final int	TABLE_ID	= 21;

	IOID getGroupID();

	void setGroupID(IOID groupID);

	IOID getUserBaseID();

	void setUserBaseID(IOID userBaseID);
	
	int getAccessRight();
	
	void setAccessRight(int accessRight);
	
}
