/*
 * Declares the accessors of the record kept under table ID 16, which holds exactly two IOID
 * references, UserID and UserGroupID. Like IUnionRec it extends IRecord and IArisRecordExtension
 * directly.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserToUserGroupRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID = 16;
	
	/**@UICaption aris.table.General.attribute.IUserToUserGroupRec:UserID*/
	IOID getUserID();
	
	/**@UICaption aris.table.General.attribute.IUserToUserGroupRec:UserID*/
	void setUserID(IOID userID);
	
	/**@UICaption aris.table.General.attribute.IUserToUserGroupRec:UserGroupID*/
	IOID getUserGroupID();
	
	/**@UICaption aris.table.General.attribute.IUserToUserGroupRec:UserGroupID*/
	void setUserGroupID(IOID userGroupID);

}
