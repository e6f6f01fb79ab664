/*
 * Stores a KPI group OID, a user-base OID and an integer access right as a record whose fields are
 * exposed by number through a reflected table built at class load. Each setter assigns first and
 * then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_KPIGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_KPIGroupRec extends AArisRecord implements
	IAccessRight_KPIGroupRec
{
	public IDLOID m_KPIGroupID;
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
				"KPIGroupID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_KPIGroupRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int fieldID)
	{
		// Numbers start at 1 to match the name array, where ID comes first; fieldID 2 yields
		// m_KPIGroupID.
		return g_arrayField[fieldID - 1];
	}
	public int getTableID()
	{
		// Fixed per class, so every instance reports the same table number.
		return 107;
	}
	@Override
	public void initializeIfNew()
	{
		// Only delegates; no field here gets a default of its own.
		super.initializeIfNew();
	}
	public IOID getKPIGroupID()
	{
		return ADLOIDConversion.toARIS(m_KPIGroupID);
	}
	public void setKPIGroupID(IOID value)
	{
		m_KPIGroupID = ADLOIDConversion.toDL(value);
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
