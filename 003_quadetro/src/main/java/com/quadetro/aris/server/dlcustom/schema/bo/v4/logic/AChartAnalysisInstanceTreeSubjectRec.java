/*
 * Holds one row of table 96, linking a chart OID to an analysis instance tree subject OID. Both
 * are stored as DL OIDs and converted through ADLOIDConversion on each get and set. Each set calls
 * onSetValue afterwards. Columns are reached by 1-based number through a static array of reflected
 * Fields built once when the class loads.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IChartAnalysisInstanceTreeSubjectRec;

import java.lang.reflect.Field;

public class AChartAnalysisInstanceTreeSubjectRec extends AArisRecord implements IChartAnalysisInstanceTreeSubjectRec
{
	public com.quadetro.dl.IDLOID m_ChartID;
	public com.quadetro.dl.IDLOID m_AnalysisInstanceTreeSubjectID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// "ID" is field 1, "ChartID" is 2 and "AnalysisInstanceTreeSubjectID" is 3. Each name
			// gets the "m_" prefix before lookup.
			String[] arrayFieldName = { "ID", "ChartID", "AnalysisInstanceTreeSubjectID" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = AChartAnalysisInstanceTreeSubjectRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Subtracts one because field numbers start at 1. Numbers outside 1 to 3 throw.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 96;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IChartAnalysisInstanceTreeSubjectRec 

	public com.quadetro.aris.common.datatypes.IOID getChartID()
	{
		return ADLOIDConversion.toARIS(m_ChartID);
	}

	public void setChartID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_ChartID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getAnalysisInstanceTreeSubjectID()
	{
		return ADLOIDConversion.toARIS(m_AnalysisInstanceTreeSubjectID);
	}

	public void setAnalysisInstanceTreeSubjectID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_AnalysisInstanceTreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
