/*
 * Attribute definition variant pairing a GUID value with an int value, both readable and writable.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttrGUIDAndLongDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 110;

	IGUID getGUIDValue();
	void setGUIDValue(IGUID guidValue);
	
	int getLongValue();
	void setLongValue(int longValue);		
}
