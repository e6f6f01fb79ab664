/*
 * Ties a sheet OID and a user-base OID to an integer access right in a record addressed by field
 * number through reflection. Writes go through setters that convert OIDs to the DL form and then
 * call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_SheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_SheetRec extends AArisRecord implements
	IAccessRight_SheetRec
{
	public IDLOID m_SheetID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			// Position in this array is the field number minus one, so AccessRight at index 3 is
			// field 4.
			final String[] fieldNames = new String[]
			{
				"ID",
				"SheetID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_SheetRec.class.getField("m_" + fieldNames[i]);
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
		return 114;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public IOID getSheetID()
	{
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	public void setSheetID(IOID value)
	{
		m_SheetID = ADLOIDConversion.toDL(value);
		// Called after the assignment so the notification runs with the new value already stored.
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
		// No range check; the int is kept as given.
		onSetValue();
	}
}
