/*
 * Declares a table-32 record that extends IRecord and IArisRecordExtension directly rather than a
 * shared base record. It holds an IOID model link, a z-order and an IOID union link.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUnionRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID = 32;

	IOID getModelID();
	void setModelID(IOID m_ModelID);
	
	int getZOrder();
	void setZOrder(int m_ZOrder);

	IOID getUnionID();
	void setUnionID(IOID m_UnionID);

}
