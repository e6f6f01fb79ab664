/*
 * Holds one record's values as public fields and exposes them through the IGfxRec getters and
 * setters. A static initializer resolves the fields by reflection into g_arrayField, in the column
 * order listed there, and getField hands them out by a 1-based index. Every setter stores its
 * value and then calls onSetValue, so the hook runs only once the field holds the new value. The
 * two ID fields are kept in DL form and converted through ADLOIDConversion on each get and set.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IGfxRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGfxRec extends AArisRecord implements IGfxRec
{
	public IDLOID m_ModelID;
	public int m_ZOrder;
	public IDLOID m_UnionID;
	public ABLOB m_Data;
	public int m_TypeNum;
	public APosition m_Position;
	public APosition m_Size;
	public APen m_Pen;

	/**
	 * Built once when the class loads. Slot 0 is m_ID, which is not declared here; getField also
	 * searches inherited public fields. Slots 1 to 8 follow the list below. If a name is not
	 * found, the exception is only printed, and that slot and all later ones stay null.
	 */
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","ModelID","ZOrder","UnionID","Data","TypeNum","Position","Size","Pen" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = AGfxRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		// Indexes are 1-based, so index 1 yields m_ID and index 9 yields m_Pen; 0 or anything
		// above 9 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		// Fixed per class; each record class here returns a different number.
		return 37;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	@Override
	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	@Override
	public void setModelID(IOID ModelID)
	{
		// Stored in DL form; getModelID converts it back with toARIS on every read.
		m_ModelID = ADLOIDConversion.toDL(ModelID);
		onSetValue();
	}

	@Override
	public int getZOrder()
	{
		return m_ZOrder;
	}

	@Override
	public void setZOrder(int ZOrder)
	{
		m_ZOrder = ZOrder;
		onSetValue();
	}

	@Override
	public IOID getUnionID()
	{
		return ADLOIDConversion.toARIS(m_UnionID);
	}

	@Override
	public void setUnionID(IOID UnionID)
	{
		m_UnionID = ADLOIDConversion.toDL(UnionID);
		onSetValue();
	}

	@Override
	public ABLOB getData()
	{
		return m_Data;
	}

	@Override
	public void setData(ABLOB Data)
	{
		m_Data = Data;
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
	public APosition getPosition()
	{
		return m_Position;
	}

	@Override
	public void setPosition(APosition Position)
	{
		m_Position = Position;
		onSetValue();
	}

	@Override
	public APosition getSize()
	{
		return m_Size;
	}

	@Override
	public void setSize(APosition Size)
	{
		m_Size = Size;
		onSetValue();
	}

	@Override
	public APen getPen()
	{
		return m_Pen;
	}

	@Override
	public void setPen(APen Pen)
	{
		m_Pen = Pen;
		onSetValue();
	}

}
