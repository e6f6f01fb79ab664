package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ATime;

/**
 * Interface for additional methods of 'Time Attribute Definition' records in old ARIS installations.
 */
public interface IAttrTimeDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100) with this subtype's own table number.
	 */
	public static final int TABLE_ID = 103;

	ATime getTimeValue();
	
	void setTimeValue(ATime value);	
}
