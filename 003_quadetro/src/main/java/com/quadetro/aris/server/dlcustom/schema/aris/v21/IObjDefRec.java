/*
 * Declares the object definition record: global id, type number, group, and a reference given both
 * as a global id and as a row id; it is also a cell target.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_DEF_OBJECT, CELL_TARGET
public interface IObjDefRec extends IAttrDefObjectRec, ICellTargetRec {
	int TABLE_ID = IConstants.TABLE_OBJ_DEF;

	IGUID getGlobalID();

	void setGlobalID( IGUID globalId );

	int getTypeNum();

	void setTypeNum( int typeNum );

	IOID getGroupID();

	void setGroupID( IOID groupId );

	IGUID getRefGlobalID();

	void setRefGlobalID( IGUID refGlobalId );
	
	IOID getRefID();

	void setRefID( IOID refId );


}
