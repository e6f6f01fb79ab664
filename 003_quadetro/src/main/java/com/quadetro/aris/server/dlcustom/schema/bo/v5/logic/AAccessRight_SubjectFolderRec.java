/*
 * Keeps a subject folder OID, a user-base OID and an integer access right, storing OIDs in DL form
 * and converting to IOID on read. Setters assign, then call onSetValue; getField maps field
 * numbers 1 to 4 onto reflected public fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_SubjectFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_SubjectFolderRec extends AArisRecord implements
	IAccessRight_SubjectFolderRec
{
	public IDLOID m_SubjectFolderID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	/**
	 * Shared by all instances and filled once during class initialization.
	 */
	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			final String[] fieldNames = new String[]
			{
				"ID",
				"SubjectFolderID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_SubjectFolderRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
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
		return 113;
	}
	@Override
	public void initializeIfNew()
	{
		// Pure delegation; none of the three fields here receives an initial value.
		super.initializeIfNew();
	}
	public IOID getSubjectFolderID()
	{
		return ADLOIDConversion.toARIS(m_SubjectFolderID);
	}
	public void setSubjectFolderID(IOID value)
	{
		m_SubjectFolderID = ADLOIDConversion.toDL(value);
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
		// Runs last so the change notice follows the stored value.
		onSetValue();
	}
}
