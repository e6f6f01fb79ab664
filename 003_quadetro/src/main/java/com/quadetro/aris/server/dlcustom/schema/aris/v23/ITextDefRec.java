/*
 * Declares the table-28 record contract: an IGUID identity and a reorg number, added to
 * IAttrDefObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;

public interface ITextDefRec extends IAttrDefObjectRec
{
	int TABLE_ID = 28;

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	int getReorg();
	void setReorg(int m_Reorg);
}
