/*
 * Holds an analysis template OID, a user-base OID and an integer access right, each reachable by
 * 1-based field number through getField. OID getters convert the stored DL form back with
 * ADLOIDConversion on every call; setters convert forward, then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_AnalysisTemplateRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_AnalysisTemplateRec extends AArisRecord implements
	IAccessRight_AnalysisTemplateRec
{
	public IDLOID m_AnalysisTemplateID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			final String[] fieldNames = new String[]
			{
				"ID",
				"AnalysisTemplateID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			// Class.getField finds public fields including inherited ones, which is how the ID
			// entry resolves though this class declares no m_ID.
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_AnalysisTemplateRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
			// On a failed lookup the loop ends, so that slot and all later ones stay null.
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int fieldID)
	{
		return g_arrayField[fieldID - 1];
	}
	public int getTableID()
	{
		return 111;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public IOID getAnalysisTemplateID()
	{
		return ADLOIDConversion.toARIS(m_AnalysisTemplateID);
	}
	public void setAnalysisTemplateID(IOID value)
	{
		m_AnalysisTemplateID = ADLOIDConversion.toDL(value);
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
	public void setAccessRight(int value)
	{
		m_AccessRight = value;
		onSetValue();
	}
}
