/*
 * Attribute record of table 110 that holds a GUID value and an int value together.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttrGUIDAndLongDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 110;
	IGUID getGUIDValue();

	void setGUIDValue(IGUID value);

	int getLongValue();

	void setLongValue(int value);

}
