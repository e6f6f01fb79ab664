/*
 * Declares accessors for a record in table 62, extending IConnectableOccRec. Besides model,
 * definition and from/to endpoint links held as IOID values, it holds a pen, flags, hints and
 * z-order. Its points are an APosition array, which setPoints replaces as a whole.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationOccRec extends IConnectableOccRec
{
	int TABLE_ID = 62;

	IOID getModelID();
	void setModelID(IOID m_ModelID);

	int getZOrder();
	void setZOrder(int m_ZOrder);

	IOID getDefinitionID();
	void setDefinitionID(IOID m_DefinitionID);

	APen getPen();
	void setPen(APen m_Pen);

	int getFlags();
	void setFlags(int m_Flags);

	IOID getFromConnectableID();
	void setFromConnectableID(IOID m_FromConnectableID);

	IOID getToConnectableID();
	void setToConnectableID(IOID m_ToConnectableID);

	APosition[] getPoints();
	void setPoints(APosition[] m_Points);
	
	int getHints();
	void setHints(int  m_Hints);	
}
