/*
 * Extends the attribute-definition object record with a default filter GUID, an automatic-ID flag,
 * an integer ID number and the root group's ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IArisRootRec extends IAttrDefObjectRec
{
	int TABLE_ID 		= 22;

	IGUID getDefaultFilter();
	void setDefaultFilter(IGUID defaultFilter);
	
	boolean isIdAuto();
	void setIdAuto(boolean idAuto);
	
	int getIdNum();
	void setIdNum(int idNum);
	
	IOID getRootGroupID();
	void setRootGroupID(IOID rootGroupID);	
}
