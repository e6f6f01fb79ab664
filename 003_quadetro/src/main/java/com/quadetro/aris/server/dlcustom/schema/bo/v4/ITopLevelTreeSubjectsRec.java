/*
 * Record contract for table 94 that refers to one tree subject by IOID and adds active and visible
 * flags. Unlike the flag columns in the other records, its getters are named isActive and
 * isVisible, without a doubled prefix.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ITopLevelTreeSubjectsRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 94;

	// Variable m_TreeSubjectID
		
	public abstract IOID getTreeSubjectID();
	public abstract void setTreeSubjectID(IOID newValue);
 
	// Variable m_Active
		
	public abstract boolean isActive();
	public abstract void setActive(boolean newValue);
 
	// Variable m_Visible
		
	public abstract boolean isVisible();
	public abstract void setVisible(boolean newValue);
	
	//----------------------------------------------------------
}
