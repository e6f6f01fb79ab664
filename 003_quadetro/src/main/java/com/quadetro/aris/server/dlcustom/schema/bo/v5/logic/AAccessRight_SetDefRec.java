/*
 * Represents a set definition OID, a user-base OID and an integer access right with per-field
 * accessors. A static block resolves the four reflected fields once per class load, and getField
 * serves them by 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_SetDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_SetDefRec extends AArisRecord implements
	IAccessRight_SetDefRec
{
	public IDLOID m_SetDefID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			// Names are written without the m_ prefix, which the loop adds before lookup, so each
			// must match a declared public field exactly.
			final String[] fieldNames = new String[]
			{
				"ID",
				"SetDefID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_SetDefRec.class.getField("m_" + fieldNames[i]);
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
		return 109;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public IOID getSetDefID()
	{
		return ADLOIDConversion.toARIS(m_SetDefID);
	}
	public void setSetDefID(IOID value)
	{
		// Conversion happens on write, so m_SetDefID holds the DL form that getSetDefID converts
		// back on read.
		m_SetDefID = ADLOIDConversion.toDL(value);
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
