/*
 * Holds one row of table 97, linking a chart OID to a KPI definition OID. Both values are stored
 * in DL form and converted on every read and write, and each write calls onSetValue. A static,
 * 1-based array of reflected Fields lets the inherited record code reach the three columns by
 * number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IChartKPIDefinitionRec;

import java.lang.reflect.Field;

public class AChartKPIDefinitionRec extends AArisRecord implements IChartKPIDefinitionRec
{
	public com.quadetro.dl.IDLOID m_ChartID;
	public com.quadetro.dl.IDLOID m_KPIDefinitionID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Order fixes numbering: 1 is "ID", 2 is "ChartID", 3 is "KPIDefinitionID".
			String[] arrayFieldName = { "ID", "ChartID", "KPIDefinitionID" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = AChartKPIDefinitionRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Number 3 returns the Field of m_KPIDefinitionID. Zero or any number above 3 throws.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 97;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IChartKPIDefinitionRec 

	public com.quadetro.aris.common.datatypes.IOID getChartID()
	{
		return ADLOIDConversion.toARIS(m_ChartID);
	}

	public void setChartID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_ChartID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getKPIDefinitionID()
	{
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}

	public void setKPIDefinitionID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_KPIDefinitionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
