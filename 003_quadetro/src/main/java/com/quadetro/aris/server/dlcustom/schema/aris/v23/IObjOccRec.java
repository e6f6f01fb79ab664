/*
 * Declares accessors for a record in table 33, extending IConnectableOccRec. Its links to a model,
 * a definition, a union and a business occurrence are IOID values. Drawing state uses APen and
 * ABrush, and APosition serves for both the position and the size columns, alongside z-order,
 * flags, hints, a default symbol number and a symbol IGUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjOccRec extends IConnectableOccRec
{
	int TABLE_ID = 33;

	IOID getModelID();
	void setModelID(IOID m_ModelID);
	
	int getZOrder();
	void setZOrder(int m_ZOrder);

	IOID getDefinitionID();
	void setDefinitionID(IOID m_DefinitionID);
	
	IOID getUnionID();
	void setUnionID(IOID m_UnionID);

	APen getPen();
	void setPen(APen m_Pen);

	int getFlags();
	void setFlags(int m_Flags);

	APosition getPosition();
	void setPosition(APosition m_Position);

	APosition getSize();
	void setSize(APosition m_Size);

	int getDefSymbolNum();
	void setDefSymbolNum(int  m_DefSymbolNum);

	IGUID getSymbolGUID();
	void setSymbolGUID(IGUID  m_SymbolGUID);

	ABrush getBrush();
	void setBrush(ABrush  m_Brush);

	IOID getBizOccID();
	void setBizOccID(IOID  m_BizOccID);

	int getHints();
	void setHints(int  m_Hints);	
	
}
