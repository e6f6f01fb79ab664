/*
 * Declares the connection occurrence record of TABLE_CXN_OCC: model, z-order, definition, pen,
 * flags, the two end object occurrences and the drawn point list, all in column order.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_OCC_OBJECT
public interface ICxnOccRec extends IAttrOccObjectRec {
	int TABLE_ID = IConstants.TABLE_CXN_OCC;

	IOID getModelID();

	void setModelID( IOID modelId );

	int getZOrder();

	void setZOrder( int zOrder );
	
	IOID getDefinitionID();

	void setDefinitionID( IOID definitionId );

	APen getPen();

	void setPen( APen pen );

	int getFlags();

	void setFlags( int flags );

	IOID getFromObjOccID();

	void setFromObjOccID( IOID fromObjOccId );

	IOID getToObjOccID();

	void setToObjOccID( IOID toObjOccId );

	/**
	 * The whole path is stored in the single COL_CXN_OCC_POINTS column.
	 */
	APosition[] getPoints();

	void setPoints( APosition[] points );
}
