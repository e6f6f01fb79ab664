/*
 * Declares accessors for a record in table 36, extending IAttrOccObjectRec. It links a model, a
 * definition and a union by IOID, and it stores z-order, flags, an APosition and a short alignment
 * code.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ITextOccRec extends IAttrOccObjectRec
{
	int TABLE_ID = 36;

	IOID getModelID();
	void setModelID(IOID m_ModelID);
	
	int getZOrder();
	void setZOrder(int m_ZOrder);

	IOID getDefinitionID();
	void setDefinitionID(IOID m_DefinitionID);
	
	IOID getUnionID();
	void setUnionID(IOID m_UnionID);

	int getFlags();
	void setFlags(int m_Flags);

	APosition getPosition();
	void setPosition(APosition m_Position);

	short getAlignment();
	void setAlignment(short m_Alignment);
}
