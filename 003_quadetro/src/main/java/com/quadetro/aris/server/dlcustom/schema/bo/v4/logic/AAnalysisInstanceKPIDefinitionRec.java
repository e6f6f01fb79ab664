/*
 * Concrete record for table 88 that links an analysis instance to a KPI definition and a style and
 * adds a column width. Reference columns are kept as public IDLOID fields and converted through
 * ADLOIDConversion on every get and set. Each setter calls onSetValue after storing the value. A
 * static array of reflected fields maps 1-based field numbers to the public m_ fields, which
 * getField exposes.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IAnalysisInstanceKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceKPIDefinitionRec
	extends AArisRecord
	implements IAnalysisInstanceKPIDefinitionRec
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
			// The array order fixes the field numbers: ID is 1, AnalysisInstanceID 2,
			// KPIDefinitionID 3, StyleID 4 and ColumnWidth 5. m_ID is not declared here, so
			// Class.getField must find it as an inherited public field.
			String[] arrVar = new String[] { "ID","AnalysisInstanceID","KPIDefinitionID","StyleID","ColumnWidth" };
			g_arrayField = new Field[arrVar.length];
			
			for(int i=0; i<arrVar.length; i++)
				g_arrayField[i] = AAnalysisInstanceKPIDefinitionRec.class.getField("m_"+arrVar[i]);
		}
		catch(NoSuchFieldException exp)
		{
			// A name without a matching public field ends the loop early; the remaining slots stay
			// null.
			exp.printStackTrace();
		}
	}
	
	protected Field getField(int iFieldNumber)
	{
		// Numbers start at 1, so getField(5) reads slot 4, m_ColumnWidth; a value of 0 or above 5
		// throws ArrayIndexOutOfBoundsException.
		return g_arrayField[iFieldNumber - 1];
	}
	
	//----------------------------------------------------------

	public int getTableID()
	{
		return 88;
	}
	
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	

	// Variable m_AnalysisInstanceID
		
	public IOID getAnalysisInstanceID()
	{
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}
	
	public void setAnalysisInstanceID(IOID newValue)
	{
		m_AnalysisInstanceID = ADLOIDConversion.toDL(newValue);
		onSetValue();
	}

	// Variable m_KPIDefinitionID
		
	public IOID getKPIDefinitionID()
	{
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}
	
	public void setKPIDefinitionID(IOID newValue)
	{
		m_KPIDefinitionID = ADLOIDConversion.toDL(newValue);
		onSetValue();
	}

	// Variable m_StyleID
		
	public IOID getStyleID()
	{
		return ADLOIDConversion.toARIS(m_StyleID);
	}
	
	public void setStyleID(IOID newValue)
	{
		m_StyleID = ADLOIDConversion.toDL(newValue);
		onSetValue();
	}

	// Variable m_ColumnWidth
		
	public int getColumnWidth()
	{
		return m_ColumnWidth;
	}
	
	public void setColumnWidth(int newValue)
	{
		m_ColumnWidth = newValue;
		onSetValue();
	}
	
	//----------------------------------------------------------
}
