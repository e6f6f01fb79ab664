/*
 * Concrete record for table 89 that links an analysis instance to a sub category, holding just the
 * two references as IDLOID fields. Each getter converts the stored value to IOID through
 * ADLOIDConversion, and each setter converts back and then calls onSetValue. A static array of
 * reflected fields maps 1-based field numbers to the public m_ fields for getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IAnalysisInstanceSubCategRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSubCategRec
	extends AArisRecord
	implements IAnalysisInstanceSubCategRec
{
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SubCategID;
	
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// ID gets number 1, AnalysisInstanceID 2 and SubCategID 3; m_ID resolves only as an
			// inherited public field.
			String[] arrVar = new String[] { "ID","AnalysisInstanceID","SubCategID" };
			g_arrayField = new Field[arrVar.length];
			
			for(int i=0; i<arrVar.length; i++)
				g_arrayField[i] = AAnalysisInstanceSubCategRec.class.getField("m_"+arrVar[i]);
		}
		catch(NoSuchFieldException exp)
		{
			exp.printStackTrace();
		}
	}
	
	protected Field getField(int iFieldNumber)
	{
		// getField(3) reads index 2, m_SubCategID; 0 or 4 and above throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iFieldNumber - 1];
	}
	
	//----------------------------------------------------------

	public int getTableID()
	{
		return 89;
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

	// Variable m_SubCategID
		
	public IOID getSubCategID()
	{
		return ADLOIDConversion.toARIS(m_SubCategID);
	}
	
	public void setSubCategID(IOID newValue)
	{
		m_SubCategID = ADLOIDConversion.toDL(newValue);
		onSetValue();
	}
	
	//----------------------------------------------------------
}
