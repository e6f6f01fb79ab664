/*
 * Holds one row of table 98, linking a chart OID to a sheet OID. Both values are kept as DL OIDs
 * and converted on each get and set, and each setter calls onSetValue. A static array of reflected
 * Fields gives the three columns 1-based numbers for the inherited record code.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IChartSheetRec;

import java.lang.reflect.Field;

public class AChartSheetRec extends AArisRecord implements IChartSheetRec
{
	public com.quadetro.dl.IDLOID m_ChartID;
	public com.quadetro.dl.IDLOID m_SheetID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Numbers follow this order: "ID" 1, "ChartID" 2, "SheetID" 3.
			String[] arrayFieldName = { "ID", "ChartID", "SheetID" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = AChartSheetRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Only 1 to 3 are valid; any other number throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 98;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IChartSheetRec 

	public com.quadetro.aris.common.datatypes.IOID getChartID()
	{
		return ADLOIDConversion.toARIS(m_ChartID);
	}

	public void setChartID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_ChartID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getSheetID()
	{
		return ADLOIDConversion.toARIS(m_SheetID);
	}

	public void setSheetID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_SheetID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
