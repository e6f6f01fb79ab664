/*
 * Declares the group record, whose parent group id links groups into a hierarchy and which is both
 * an attribute definition object and a cell target.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IGroupRec extends IAttrDefObjectRec, ICellTargetRec {
	int TABLE_ID = IConstants.TABLE_GROUP;

	IOID getParentGroupID();

	void setParentGroupID( IOID parentGroupID );

	IGUID getGlobalID();

	void setGlobalID( IGUID globalID );
		
}
