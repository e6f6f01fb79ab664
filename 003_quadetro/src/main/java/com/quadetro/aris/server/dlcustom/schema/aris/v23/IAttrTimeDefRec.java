/*
 * Attribute record of table 103 whose value is an ATime.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ATime;

public interface IAttrTimeDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 103;
	ATime getTimeValue();

	void setTimeValue(ATime value);

}
