/*
 * Record contract for table 62 describing a named sheet with two sub category references, a rules
 * reference and an enabled flag. All references travel as IOID values, while name and flag are
 * plain Java values.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISheetRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 62;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
 
	// Variable m_SubCategoryID1
		
	public abstract IOID getSubCategoryID1();
	public abstract void setSubCategoryID1(IOID newValue);
 
	// Variable m_SubCategoryID2
		
	public abstract IOID getSubCategoryID2();
	public abstract void setSubCategoryID2(IOID newValue);
 
	// Variable m_RulesID
		
	public abstract IOID getRulesID();
	public abstract void setRulesID(IOID newValue);
 
	// Variable m_IsEnabled
		
	public abstract boolean isIsEnabled();
	/**
	 * The getter keeps the doubled Is prefix, so implementations must declare isIsEnabled rather
	 * than isEnabled.
	 */
	public abstract void setIsEnabled(boolean newValue);
	
	//----------------------------------------------------------
}
