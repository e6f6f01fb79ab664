/*
 * Keeps an analysis instance OID, a user-base OID and an integer access right as a record
 * reachable by 1-based field number. The static block resolves the reflected fields once; setters
 * store a value, then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_AnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_AnalysisInstanceRec extends AArisRecord implements
	IAccessRight_AnalysisInstanceRec
{
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			// Array order fixes the numbering: entry i is field number i+1, so ID is 1 and
			// AccessRight is 4.
			final String[] fieldNames = new String[]
			{
				"ID",
				"AnalysisInstanceID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_AnalysisInstanceRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int fieldID)
	{
		// fieldID 3 reads index 2, m_UserBaseID; 0 or anything above 4 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}
	public int getTableID()
	{
		return 112;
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

	public IOID getUserBaseID()
	{
		return ADLOIDConversion.toARIS(m_UserBaseID);
	}
	public void setUserBaseID(IOID value)
	{
		m_UserBaseID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public int getAccessRight()
	{
		return m_AccessRight;
	}
	/**
	 * Any int is stored unchecked before onSetValue runs.
	 */
	public void setAccessRight(int value)
	{
		m_AccessRight = value;
		onSetValue();
	}
}
