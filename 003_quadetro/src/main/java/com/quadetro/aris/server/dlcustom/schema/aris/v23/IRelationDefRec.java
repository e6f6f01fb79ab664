/*
 * Declares accessors for a record in table 29, extending IConnectableDefRec, that names two
 * connectable records through from and to IOID links, alongside an IGUID identity and numeric type
 * and reorg columns.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationDefRec extends IConnectableDefRec
{
	int TABLE_ID = 29;

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	int getTypeNum();
	void setTypeNum(int m_TypeNum);

	IOID getFromConnectableID();
	void setFromConnectableID(IOID m_FromConnectableID);

	IOID getToConnectableID();
	void setToConnectableID(IOID m_ToConnectableID);

	int getReorg();
	void setReorg(int m_Reorg);
}
