/*
 * Attribute definition variant whose value is an ADate, with getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ADate;

public interface IAttrDateDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 102;

	ADate getDateValue();
	void setDateValue(ADate date);
}
