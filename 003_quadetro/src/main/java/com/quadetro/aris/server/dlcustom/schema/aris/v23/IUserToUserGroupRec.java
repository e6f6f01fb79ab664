/*
 * Declares a table-16 link record that pairs a user IOID with a user-group IOID. It extends
 * IRecord and IArisRecordExtension directly.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID = 16;

	IOID getUserID();
	void setUserID(IOID m_UserID);

	IOID getUserGroupID();
	void setUserGroupID(IOID m_UserGroupID);

}
