/*
 * Record contract for table 40, adding one name string to the IRecord and IArisRecordExtension
 * behaviour; implementations supply storage and persistence.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISetDefRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 40;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
	
	//----------------------------------------------------------
}
