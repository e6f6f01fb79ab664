package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ADate;

/**
 * Interface for additional methods of 'Date Attribute Definition' records in old ARIS installations.
 */
public interface IAttrDateDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100) with this subtype's own table number.
	 */
	public static final int TABLE_ID = 102;
	
	ADate getDateValue();
	
	void setDateValue(ADate value);
	
}
