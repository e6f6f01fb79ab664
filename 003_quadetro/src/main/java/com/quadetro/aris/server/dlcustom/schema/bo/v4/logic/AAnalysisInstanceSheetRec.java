/*
 * Concrete record for table 90 that places a sheet within an analysis instance, with a style
 * reference, a short order number and a column width. The three references are held as IDLOID and
 * converted through ADLOIDConversion on every get and set. Every setter calls onSetValue once the
 * field is assigned. Reflected fields, looked up once in a static block, let getField reach
 * columns by their 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IAnalysisInstanceSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSheetRec
	extends AArisRecord
	implements IAnalysisInstanceSheetRec
{
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SheetID;
	public IDLOID m_StyleID;
	public short m_OrderNum;
	public int m_ColumnWidth;
	
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Numbering follows this order: ID 1, AnalysisInstanceID 2, SheetID 3, StyleID 4,
			// OrderNum 5 and ColumnWidth 6. m_ID must be a public field of a superclass for the
			// lookup to succeed.
			String[] arrVar = new String[] { "ID","AnalysisInstanceID","SheetID","StyleID","OrderNum","ColumnWidth" };
			g_arrayField = new Field[arrVar.length];
			
			for(int i=0; i<arrVar.length; i++)
				g_arrayField[i] = AAnalysisInstanceSheetRec.class.getField("m_"+arrVar[i]);
		}
		catch(NoSuchFieldException exp)
		{
			// A failed lookup stops the loop; every later slot stays null.
			exp.printStackTrace();
		}
	}
	
	protected Field getField(int iFieldNumber)
	{
		// getField(5) reads index 4, m_OrderNum; 0 or a number above 6 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iFieldNumber - 1];
	}
	
	//----------------------------------------------------------

	public int getTableID()
	{
		return 90;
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

	// Variable m_SheetID
		
	public IOID getSheetID()
	{
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	
	public void setSheetID(IOID newValue)
	{
		m_SheetID = ADLOIDConversion.toDL(newValue);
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

	// Variable m_OrderNum
		
	public short getOrderNum()
	{
		return m_OrderNum;
	}
	
	/**
	 * A short order number limits the position to -32768 through 32767.
	 */
	public void setOrderNum(short newValue)
	{
		m_OrderNum = newValue;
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
