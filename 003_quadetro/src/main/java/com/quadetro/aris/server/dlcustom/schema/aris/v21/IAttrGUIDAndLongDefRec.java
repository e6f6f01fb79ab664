package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Interface for additional methods of 'GUID and-32-Bit-Number Attribute Definition (Cxn or LinkedObjDef)' records in old ARIS installations.
 */
public interface IAttrGUIDAndLongDefRec extends IAttrDefRec
{
	/**
	 * One record carries a GUID and a 32-bit int value side by side.
	 */
	public static final int TABLE_ID = 110;
	
	IGUID getGUIDValue();
	
	void setGUIDValue(IGUID value);
	
	int getLongValue();
	
	void setLongValue(int value);
	
}
