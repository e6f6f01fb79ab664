/*
 * Holds one record's values as public fields exposed through ILaneRec. The static block resolves
 * them by reflection into g_arrayField, with m_ID first, and getField returns them by a 1-based
 * index, so 1 is m_ID and 9 is m_GlobalID. Setters assign and then call onSetValue. The model ID
 * is kept in DL form and converted on each get and set, and initializeIfNew gives a new record a
 * fresh GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ILaneRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALaneRec extends AArisRecord implements ILaneRec
{
	public IDLOID m_ModelID;
	public APen m_Pen;
	public ABrush m_Brush;
	public int m_StartBorder;
	public int m_EndBorder;
	public int m_TypeNum;
	public short m_Orientation;
	public IGUID m_GlobalID;

	/**
	 * If a name is missing, getField throws NoSuchFieldException and the stack trace is printed.
	 * The loop then stops, leaving that slot and the rest null.
	 */
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","ModelID","Pen","Brush","StartBorder","EndBorder","TypeNum","Orientation","GlobalID" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = ALaneRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		return 40;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Assigned after super.initializeIfNew() and set directly, so onSetValue is not called for
		// the generated GUID.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	@Override
	public void setModelID(IOID ModelID)
	{
		m_ModelID = ADLOIDConversion.toDL(ModelID);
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

	@Override
	public ABrush getBrush()
	{
		return m_Brush;
	}

	@Override
	public void setBrush(ABrush Brush)
	{
		m_Brush = Brush;
		onSetValue();
	}

	@Override
	public int getStartBorder()
	{
		return m_StartBorder;
	}

	@Override
	public void setStartBorder(int StartBorder)
	{
		// No check ties StartBorder to EndBorder; any int is accepted, including a start greater
		// than the end.
		m_StartBorder = StartBorder;
		onSetValue();
	}

	@Override
	public int getEndBorder()
	{
		return m_EndBorder;
	}

	@Override
	public void setEndBorder(int EndBorder)
	{
		m_EndBorder = EndBorder;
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
	public short getOrientation()
	{
		return m_Orientation;
	}

	@Override
	public void setOrientation(short Orientation)
	{
		// Stored as given; the short type limits it to -32768..32767, and no value in that range
		// is rejected.
		m_Orientation = Orientation;
		onSetValue();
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

}
