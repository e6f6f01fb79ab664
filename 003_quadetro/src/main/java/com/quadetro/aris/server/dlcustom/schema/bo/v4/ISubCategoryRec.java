/*
 * Record contract for table 13 for a named, ordered sub category that refers to its structural
 * category by IOID and carries an enabled flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISubCategoryRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 13;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
 
	// Variable m_OrderNum
		
	public abstract short getOrderNum();
	public abstract void setOrderNum(short newValue);
 
	// Variable m_StructuralCategoryID
		
	public abstract IOID getStructuralCategoryID();
	public abstract void setStructuralCategoryID(IOID newValue);
 
	// Variable m_IsEnabled
		
	public abstract boolean isIsEnabled();
	/**
	 * The getter keeps the doubled Is prefix of the column name, isIsEnabled.
	 */
	public abstract void setIsEnabled(boolean newValue);
	
	//----------------------------------------------------------
}
