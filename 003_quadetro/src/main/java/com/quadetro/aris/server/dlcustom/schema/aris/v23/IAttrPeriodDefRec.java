/*
 * Attribute record of table 105 whose value is an APeriod, next to the common attribute fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.APeriod;

public interface IAttrPeriodDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 105;
	APeriod getPeriodValue();

	void setPeriodValue(APeriod value);

}
