/*
 * Record contract for table 12 for a named category with an order number; because the order is a
 * short, it is limited to -32768 through 32767.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface IStructuralCategoryRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 12;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
 
	// Variable m_OrderNum
		
	public abstract short getOrderNum();
	public abstract void setOrderNum(short newValue);
	
	//----------------------------------------------------------
}
