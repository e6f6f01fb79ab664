/*
 * Attribute definition variant whose value is an APeriod, stored under its own table ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.APeriod;

public interface IAttrPeriodDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 105;

	APeriod getPeriodValue();
	void setPeriodValue(APeriod period);
}
