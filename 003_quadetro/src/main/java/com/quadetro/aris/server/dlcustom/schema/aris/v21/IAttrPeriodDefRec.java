package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.APeriod;

/**
 * Interface for additional methods of 'Period Attribute Definition' records in old ARIS installations.
 */
public interface IAttrPeriodDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100) with this subtype's own table number.
	 */
	public static final int TABLE_ID = 105;
	
	APeriod getPeriodValue();
	
	void setPeriodValue(APeriod value);

}
