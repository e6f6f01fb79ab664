/*
 * Attribute record of table 102 whose value is an ADate, next to the common attribute fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ADate;

public interface IAttrDateDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 102;
	ADate getDateValue();

	void setDateValue(ADate value);

}
