/*
 * Record contract for table 80 for a named folder that points at its parent through an IOID, which
 * lets one folder record refer to another as its parent.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ITemplateFolderRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 80;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
 
	// Variable m_ParentID
		
	public abstract IOID getParentID();
	public abstract void setParentID(IOID newValue);
	
	//----------------------------------------------------------
}
