package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Interface for additional methods of 'ArisRoot' records in old ARIS installations.
 */
public interface IArisRootRec extends IAttrDefObjectRec
{
	/**
	 * Redeclares TABLE_ID and hides the 4 from IAttrDefObjectRec, so IArisRootRec.TABLE_ID is 22.
	 */
	public static final int TABLE_ID = 22;
	
	IGUID getDefaultFilter();

	void setDefaultFilter(IGUID value);

	boolean isIdAuto();

	void setIdAuto(boolean value);

	int getIdNum();

	void setIdNum(int value);
	
	IOID getRootGroupID();
	
	void setRootGroupID(IOID value);
}
