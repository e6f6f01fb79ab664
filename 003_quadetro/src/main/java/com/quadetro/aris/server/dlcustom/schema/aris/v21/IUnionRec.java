/*
 * Declares the accessors of the record kept under table ID 32, holding a model IOID, a z-order and
 * a UnionID reference. Unlike most record interfaces here it extends IRecord and
 * IArisRecordExtension directly, not an attribute-owning parent interface.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUnionRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID = 32;
	
	/**@UICaption aris.table.General.attribute.IUnionRec:ModelID*/
	IOID getModelID();

	/**@UICaption aris.table.General.attribute.IUnionRec:ModelID*/
	void setModelID(IOID modelID);

	/**@UICaption aris.table.General.attribute.IUnionRec:ZOrder*/
	int getZOrder();

	/**@UICaption aris.table.General.attribute.IUnionRec:ZOrder*/
	void setZOrder(int aZOrder);

	/**@UICaption aris.table.General.attribute.IUnionRec:UnionID*/
	IOID getUnionID() ;

	/**@UICaption aris.table.General.attribute.IUnionRec:UnionID*/
	void setUnionID(IOID id);
}
