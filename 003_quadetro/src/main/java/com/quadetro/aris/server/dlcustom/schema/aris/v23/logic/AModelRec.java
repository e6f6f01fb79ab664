/*
 * Holds thirteen public fields plus m_ID, which is not declared here, and exposes them through
 * IModelRec getters and setters. A static block resolves all fourteen by reflection, in the listed
 * column order, into g_arrayField, and getField returns them by a 1-based index. GroupID and
 * BizModelID are stored in DL form and converted with ADLOIDConversion on every get and set, while
 * the two GUIDs are stored as given. Every setter assigns and then calls onSetValue, and
 * initializeIfNew gives a new record a fresh global ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IModelRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelRec extends AArisRecord implements IModelRec
{
	public IGUID m_GlobalID;
	public int m_TypeNum;
	public IDLOID m_GroupID;
	public int m_Flags;
	public short m_Scale;
	public short m_PrintScale;
	public short m_GridSize;
	public int m_BackgroundColor;
	public short m_AttrHandling;
	public IGUID m_RefGlobalID;
	public IDLOID m_BizModelID;
	public int m_ArcRadius;
	public int m_CurveRadius;

	/**
	 * Fourteen slots, from m_ID in slot 0 to m_CurveRadius in slot 13. A failed lookup prints its
	 * stack trace and leaves that slot and every later one null.
	 */
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","GlobalID","TypeNum","GroupID","Flags","Scale","PrintScale","GridSize","BackgroundColor","AttrHandling","RefGlobalID","BizModelID","ArcRadius","CurveRadius" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = AModelRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		// Example: getField(4) reads slot 3, which is m_GroupID, and getField(14) reads
		// m_CurveRadius; getField(15) throws ArrayIndexOutOfBoundsException.
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		return 30;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Assigned after the base call and directly, so onSetValue is skipped; m_RefGlobalID is
		// not touched here.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(IGUID GlobalID)
	{
		m_GlobalID = GlobalID;
		onSetValue();
	}

	@Override
	public int getTypeNum()
	{
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int TypeNum)
	{
		m_TypeNum = TypeNum;
		onSetValue();
	}

	@Override
	public IOID getGroupID()
	{
		return ADLOIDConversion.toARIS(m_GroupID);
	}

	@Override
	public void setGroupID(IOID GroupID)
	{
		m_GroupID = ADLOIDConversion.toDL(GroupID);
		onSetValue();
	}

	@Override
	public int getFlags()
	{
		return m_Flags;
	}

	@Override
	public void setFlags(int Flags)
	{
		// The whole int is stored as is; no bits are checked or masked.
		m_Flags = Flags;
		onSetValue();
	}

	@Override
	public short getScale()
	{
		return m_Scale;
	}

	@Override
	public void setScale(short Scale)
	{
		m_Scale = Scale;
		onSetValue();
	}

	@Override
	public short getPrintScale()
	{
		return m_PrintScale;
	}

	@Override
	public void setPrintScale(short PrintScale)
	{
		m_PrintScale = PrintScale;
		onSetValue();
	}

	@Override
	public short getGridSize()
	{
		return m_GridSize;
	}

	@Override
	public void setGridSize(short GridSize)
	{
		m_GridSize = GridSize;
		onSetValue();
	}

	@Override
	public int getBackgroundColor()
	{
		return m_BackgroundColor;
	}

	@Override
	public void setBackgroundColor(int BackgroundColor)
	{
		// Kept as a plain int, so any value, including a negative one, is accepted.
		m_BackgroundColor = BackgroundColor;
		onSetValue();
	}

	@Override
	public short getAttrHandling()
	{
		return m_AttrHandling;
	}

	@Override
	public void setAttrHandling(short AttrHandling)
	{
		m_AttrHandling = AttrHandling;
		onSetValue();
	}

	@Override
	public IGUID getRefGlobalID()
	{
		return m_RefGlobalID;
	}

	@Override
	public void setRefGlobalID(IGUID RefGlobalID)
	{
		m_RefGlobalID = RefGlobalID;
		onSetValue();
	}

	@Override
	public IOID getBizModelID()
	{
		return ADLOIDConversion.toARIS(m_BizModelID);
	}

	@Override
	public void setBizModelID(IOID BizModelID)
	{
		m_BizModelID = ADLOIDConversion.toDL(BizModelID);
		onSetValue();
	}

	@Override
	public int getArcRadius()
	{
		return m_ArcRadius;
	}

	@Override
	public void setArcRadius(int ArcRadius)
	{
		m_ArcRadius = ArcRadius;
		onSetValue();
	}

	@Override
	public int getCurveRadius()
	{
		return m_CurveRadius;
	}

	@Override
	public void setCurveRadius(int CurveRadius)
	{
		m_CurveRadius = CurveRadius;
		onSetValue();
	}

}
