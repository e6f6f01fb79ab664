/*
 * Record contract for table 42 that pairs a string FID with a set definition reference typed IOID;
 * apart from inherited record behaviour it holds just these two columns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISetMemberRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 42;

	// Variable m_FID
		
	public abstract String getFID();
	public abstract void setFID(String newValue);
 
	// Variable m_SetDefID
		
	public abstract IOID getSetDefID();
	public abstract void setSetDefID(IOID newValue);
	
	//----------------------------------------------------------
}
