/*
 * Declares the directed connection definition record of TABLE_CXN_DEF, with global id, type
 * number, and source and target object definition ids in column order.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_DEF_OBJECT
public interface ICxnDefRec extends IAttrDefObjectRec {
	int TABLE_ID = IConstants.TABLE_CXN_DEF;

	IGUID getGlobalID();

	void setGlobalID( IGUID globalId );

	int getTypeNum();

	void setTypeNum( int typeNum );

	IOID getFromObjDefID();

	void setFromObjDefID( IOID fromObjDefId );

	IOID getToObjDefID();

	void setToObjDefID( IOID toObjDefId );

}
