/*
 * Declares a getter and setter for each column of a record in table 30, extending ICellTargetRec.
 * Identity and reference columns use IGUID, links to other records use IOID, and the remaining
 * columns are int or short numbers, so an implementation must store and return each value with
 * exactly that type.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelRec extends ICellTargetRec
{
	int TABLE_ID = 30;

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	int getTypeNum();
	void setTypeNum(int m_TypeNum);

	IOID getGroupID();
	void setGroupID(IOID m_GroupID);

	int getFlags();
	void setFlags(int m_Flags);

	short getScale();
	void setScale(short m_Scale);

	short getPrintScale();
	void setPrintScale(short m_PrintScale);

	short getGridSize();
	void setGridSize(short m_GridSize);

	int getBackgroundColor();
	void setBackgroundColor(int m_BackgroundColor);

	short getAttrHandling();
	void setAttrHandling(short m_AttrHandling);

	IGUID getRefGlobalID();
	void setRefGlobalID(IGUID m_RefGlobalID);

	IOID getBizModelID();
	void setBizModelID(IOID m_BizModelID);

	int getArcRadius();
	void setArcRadius(int m_ArcRadius);

	int getCurveRadius();
	void setCurveRadius(int m_CurveRadius);
}
