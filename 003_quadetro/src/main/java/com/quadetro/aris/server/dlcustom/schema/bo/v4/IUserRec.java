/*
 * Record contract for table 14 holding a user name and a password, both as plain strings exchanged
 * through a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface IUserRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 14;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
 
	// Variable m_Password
		
	public abstract String getPassword();
	public abstract void setPassword(String newValue);
	
	//----------------------------------------------------------
}
