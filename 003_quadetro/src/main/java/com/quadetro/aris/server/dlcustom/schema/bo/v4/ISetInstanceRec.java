/*
 * Record contract for table 44 whose only column of its own is a set definition reference,
 * exchanged as an IOID through a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISetInstanceRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 44;

	// Variable m_SetDefID
		
	public abstract IOID getSetDefID();
	public abstract void setSetDefID(IOID newValue);
	
	//----------------------------------------------------------
}
