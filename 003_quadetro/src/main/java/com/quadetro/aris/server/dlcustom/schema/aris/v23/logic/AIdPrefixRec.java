/*
 * Holds an ID prefix string and a default flag as public fields. The static block resolves m_ID,
 * m_IdPrefix and m_Default by reflection into a 3-slot array, which getField reads with a 1-based
 * index, so index 2 yields m_IdPrefix. Each setter stores the value and then calls onSetValue, and
 * initializeIfNew adds nothing beyond the base class.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IIdPrefixRec;

import java.lang.reflect.Field;

public class AIdPrefixRec extends AArisRecord implements IIdPrefixRec
{
	public String m_IdPrefix;
	public boolean m_Default;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","IdPrefix","Default" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = AIdPrefixRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		return 8;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	@Override
	public String getIdPrefix()
	{
		return m_IdPrefix;
	}

	@Override
	public void setIdPrefix(String IdPrefix)
	{
		m_IdPrefix = IdPrefix;
		onSetValue();
	}

	@Override
	public boolean isDefault()
	{
		return m_Default;
	}

	@Override
	public void setDefault(boolean Default)
	{
		m_Default = Default;
		onSetValue();
	}

}
