/*
 * Binds a tree subject OID and a user-base OID to an integer access right. Reflected fields are
 * resolved by name once per class load, and the base class reaches them by 1-based number through
 * getField; each setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_TreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_TreeSubjectRec extends AArisRecord implements
	IAccessRight_TreeSubjectRec
{
	public IDLOID m_TreeSubjectID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			// Entry order must follow the field numbers the base class passes in: ID 1,
			// TreeSubjectID 2, UserBaseID 3, AccessRight 4.
			final String[] fieldNames = new String[]
			{
				"ID",
				"TreeSubjectID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_TreeSubjectRec.class.getField("m_" + fieldNames[i]);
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
		return 108;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public IOID getTreeSubjectID()
	{
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	public void setTreeSubjectID(IOID value)
	{
		m_TreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getUserBaseID()
	{
		return ADLOIDConversion.toARIS(m_UserBaseID);
	}
	public void setUserBaseID(IOID value)
	{
		// Converted to the DL form on write; getUserBaseID converts it back on read.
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
