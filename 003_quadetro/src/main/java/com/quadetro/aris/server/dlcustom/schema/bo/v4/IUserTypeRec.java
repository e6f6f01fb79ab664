/*
 * Record contract for table 19 that ties a user type, given by an int number and two name strings,
 * to a symbol referenced through an IOID. LTypeName is a column separate from TypeName and has its
 * own accessor pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface IUserTypeRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 19;

	// Variable m_SymbolID
		
	public abstract IOID getSymbolID();
	public abstract void setSymbolID(IOID newValue);
 
	// Variable m_TypeNum
		
	public abstract int getTypeNum();
	public abstract void setTypeNum(int newValue);
 
	// Variable m_TypeName
		
	public abstract String getTypeName();
	public abstract void setTypeName(String newValue);
 
	// Variable m_LTypeName
		
	public abstract String getLTypeName();
	public abstract void setLTypeName(String newValue);
	
	//----------------------------------------------------------
}
