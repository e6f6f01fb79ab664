/*
 * Links an analysis instance to a KPI definition with a style OID and an integer column width, as
 * a record of five numbered fields. The static block resolves them by reflection once; OID setters
 * convert to the DL form and every setter then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAnalysisInstanceKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceKPIDefinitionRec extends AArisRecord implements
	IAnalysisInstanceKPIDefinitionRec
{
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_KPIDefinitionID;
	public IDLOID m_StyleID;
	public int m_ColumnWidth;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			// Five entries, so valid field numbers run from 1 to 5; StyleID is field 4 at index 3.
			final String[] fieldNames = new String[]
			{
				"ID",
				"AnalysisInstanceID",
				"KPIDefinitionID",
				"StyleID",
				"ColumnWidth"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAnalysisInstanceKPIDefinitionRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int fieldID)
	{
		// fieldID 5 reads index 4, m_ColumnWidth; 6 or 0 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}
	public int getTableID()
	{
		return 88;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public IOID getAnalysisInstanceID()
	{
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}
	public void setAnalysisInstanceID(IOID value)
	{
		m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getKPIDefinitionID()
	{
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}
	public void setKPIDefinitionID(IOID value)
	{
		m_KPIDefinitionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getStyleID()
	{
		return ADLOIDConversion.toARIS(m_StyleID);
	}
	public void setStyleID(IOID value)
	{
		// Same convert-then-notify order as the other OID setters.
		m_StyleID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public int getColumnWidth()
	{
		return m_ColumnWidth;
	}
	/**
	 * Any int, negative or zero included, is stored unchecked.
	 */
	public void setColumnWidth(int value)
	{
		m_ColumnWidth = value;
		onSetValue();
	}
}
