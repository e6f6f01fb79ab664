/*
 * Declares the table-50 record contract on top of ICellTargetRec: an IOID group link, a numeric
 * type and an IGUID identity.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ITableRec extends ICellTargetRec
{
	int TABLE_ID = 50;

	IOID getGroupID();
	void setGroupID(IOID m_GroupID);
	
	int getTypeNum();
	void setTypeNum(int m_TypeNum);
	
	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);
}
