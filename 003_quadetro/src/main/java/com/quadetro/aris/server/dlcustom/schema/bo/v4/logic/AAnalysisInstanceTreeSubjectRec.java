/*
 * Concrete record for table 87 that places a tree subject within an analysis instance. It stores a
 * style reference, horizontal and vertical order numbers, a column width and a flag choosing row
 * or column placement. References are kept as IDLOID and converted through ADLOIDConversion on
 * each access. Every setter calls onSetValue after the assignment. Reflected fields from the
 * static block give getField access to the columns by 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceTreeSubjectRec
	extends AArisRecord
	implements IAnalysisInstanceTreeSubjectRec
{
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_TreeSubjectID;
	public IDLOID m_StyleID;
	/**
	 * The two order numbers are independent shorts, each limited to -32768 through 32767.
	 */
	public short m_OrderNumX;
	public short m_OrderNumY;
	public int m_ColumnWidth;
	public boolean m_IsRow;
	
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// The order gives ID 1, AnalysisInstanceID 2, TreeSubjectID 3, StyleID 4, OrderNumX 5,
			// OrderNumY 6, ColumnWidth 7 and IsRow 8. m_ID must be found as an inherited public
			// field.
			String[] arrVar = new String[] { "ID","AnalysisInstanceID","TreeSubjectID","StyleID","OrderNumX","OrderNumY","ColumnWidth","IsRow" };
			g_arrayField = new Field[arrVar.length];
			
			for(int i=0; i<arrVar.length; i++)
				g_arrayField[i] = AAnalysisInstanceTreeSubjectRec.class.getField("m_"+arrVar[i]);
		}
		catch(NoSuchFieldException exp)
		{
			// When a name has no public field, the loop stops here and the slots after it stay
			// null.
			exp.printStackTrace();
		}
	}
	
	protected Field getField(int iFieldNumber)
	{
		// getField(8) reads index 7, m_IsRow; 0 or a number above 8 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iFieldNumber - 1];
	}
	
	//----------------------------------------------------------

	public int getTableID()
	{
		return 87;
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

	// Variable m_TreeSubjectID
		
	public IOID getTreeSubjectID()
	{
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	
	public void setTreeSubjectID(IOID newValue)
	{
		m_TreeSubjectID = ADLOIDConversion.toDL(newValue);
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

	// Variable m_OrderNumX
		
	public short getOrderNumX()
	{
		return m_OrderNumX;
	}
	
	public void setOrderNumX(short newValue)
	{
		m_OrderNumX = newValue;
		onSetValue();
	}

	// Variable m_OrderNumY
		
	public short getOrderNumY()
	{
		return m_OrderNumY;
	}
	
	public void setOrderNumY(short newValue)
	{
		m_OrderNumY = newValue;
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

	// Variable m_IsRow
		
	public boolean isIsRow()
	{
		return m_IsRow;
	}
	
	/**
	 * The getter keeps the doubled Is prefix of the column name, isIsRow.
	 */
	public void setIsRow(boolean newValue)
	{
		m_IsRow = newValue;
		onSetValue();
	}
	
	//----------------------------------------------------------
}
