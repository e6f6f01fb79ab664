/*
 * Declares accessors for a record in table 25, extending IConnectableDefRec. It carries IGUID
 * identity, reference and symbol columns, an IOID group link, and numeric type, subtype, default
 * symbol and reorg columns, each read and written through its own pair.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefRec extends IConnectableDefRec
{
	int TABLE_ID = 25;

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	int getTypeNum();
	void setTypeNum(int m_TypeNum);

	IOID getGroupID();
	void setGroupID(IOID m_GroupID);

	IGUID getRefGlobalID();
	void setRefGlobalID(IGUID m_RefGlobalID);

	int getReorg();
	void setReorg(int m_Reorg);

	int getSubTypeNum();
	void setSubTypeNum(int m_SubTypeNum);

	int getDefSymbolNum();
	void setDefSymbolNum(int m_DefSymbolNum);

	IGUID getSymbolGUID();
	void setSymbolGUID(IGUID m_SymbolGUID);

}
