/*
 * Holds one row of table 95: an analysis instance OID, two positions, a short order number and a
 * name. Only the OID is converted between DL and ARIS forms. The positions, the short and the
 * string are stored and returned as given. Each setter calls onSetValue after storing. A static
 * array of reflected Fields maps 1-based field numbers to these columns for the inherited record
 * code.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IChartRec;

import java.lang.reflect.Field;

public class AChartRec extends AArisRecord implements IChartRec
{
	public com.quadetro.dl.IDLOID m_AnalysisInstanceID;
	public com.quadetro.aris.common.datatypes.APosition m_StartPosition;
	public com.quadetro.aris.common.datatypes.APosition m_EndPosition;
	public short m_OrderNum;
	public java.lang.String m_Name;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Six fields, numbered in this order: "ID" 1, "AnalysisInstanceID" 2, "StartPosition"
			// 3, "EndPosition" 4, "OrderNum" 5, "Name" 6.
			String[] arrayFieldName = { "ID", "AnalysisInstanceID", "StartPosition", "EndPosition", "OrderNum", "Name" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = AChartRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Number 5 maps to index 4, which is m_OrderNum. Valid numbers are 1 to 6.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 95;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IChartRec 

	public com.quadetro.aris.common.datatypes.IOID getAnalysisInstanceID()
	{
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.APosition getStartPosition()
	{
		// Returns the stored APosition reference itself, with no conversion.
		return m_StartPosition;
	}

	public void setStartPosition(com.quadetro.aris.common.datatypes.APosition value)
	{
		m_StartPosition = value;
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.APosition getEndPosition()
	{
		return m_EndPosition;
	}

	public void setEndPosition(com.quadetro.aris.common.datatypes.APosition value)
	{
		m_EndPosition = value;
		onSetValue();
	}

	public short getOrderNum()
	{
		return m_OrderNum;
	}

	/**
	 * Takes a short, so callers holding an int must cast it, and values outside -32768 to 32767
	 * wrap.
	 */
	public void setOrderNum(short value)
	{
		m_OrderNum = value;
		onSetValue();
	}

	public java.lang.String getName()
	{
		return m_Name;
	}

	public void setName(java.lang.String value)
	{
		m_Name = value;
		onSetValue();
	}

}
