/*
 * Attribute definition variant whose value is an ATime.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATime;

public interface IAttrTimeDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 103;

	ATime getTimeValue();
	void setTimeValue(ATime time);
}
