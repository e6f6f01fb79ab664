/*
 * Root record of table 22. It holds attributes as an IAttrDefObjectRec and adds a default filter
 * GUID, an ID number with its auto flag, and the root group ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IArisRootRec extends IAttrDefObjectRec {
	/**
	 * Hides the TABLE_ID 4 inherited from IAttrDefObjectRec, so reading the constant through this
	 * type gives 22.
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
