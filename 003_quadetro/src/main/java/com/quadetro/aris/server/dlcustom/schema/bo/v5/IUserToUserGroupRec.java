/*
 * Record contract for table 105 that joins a user IOID to a user group IOID, each with its own
 * getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 105;

	IOID getUserID();

	void setUserID(IOID userID);

	IOID getUserGroupID();

	void setUserGroupID(IOID userGroupID);

}
