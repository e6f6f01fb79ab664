package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * Interface for additional methods of 'Time Stamp Attribute Definition' records in old ARIS installations.
 */
public interface IAttrTimeStampDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100) with this subtype's own table number.
	 */
	public static final int TABLE_ID = 104;

	ATimeStamp getTimeStampValue();
	
	void setTimeStampValue(ATimeStamp value);
	
}
