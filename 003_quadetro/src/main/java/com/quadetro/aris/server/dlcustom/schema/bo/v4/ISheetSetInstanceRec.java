/*
 * Record contract for table 64 that links one sheet to one set instance, holding the two IOID
 * references and no other column of its own.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISheetSetInstanceRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 64;

	// Variable m_SheetID
		
	public abstract IOID getSheetID();
	public abstract void setSheetID(IOID newValue);
 
	// Variable m_SetInstanceID
		
	public abstract IOID getSetInstanceID();
	public abstract void setSetInstanceID(IOID newValue);
	
	//----------------------------------------------------------
}
