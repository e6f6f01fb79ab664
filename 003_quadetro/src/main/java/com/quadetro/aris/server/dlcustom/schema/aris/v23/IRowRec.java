/*
 * Declares the table-51 record contract: a numeric type and an IGUID identity, added to what
 * ICellTargetRec supplies.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IRowRec extends ICellTargetRec
{
	int TABLE_ID = 51;

	int getTypeNum();
	void setTypeNum(int m_TypeNum);
	
	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

}
