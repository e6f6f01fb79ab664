/*
 * Persistent user record that keeps a global GUID, a prefix object ID, filter GUIDs, a password
 * string and a system flag in public fields, which getField exposes by reflection. A static table
 * maps each attribute model ID to its field, and every setter stores its value and then calls
 * onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IUserRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserRec extends AArisRecord implements IUserRec
{
	// field variables for attributes

	public IGUID		m_GlobalID;
	public IDLOID	m_PrefixID;
	public IGUID[]	m_Filters;
	public String	m_Password;
	public boolean	m_System;

	/**
	 * Indexed by attribute model ID minus one, so the order of names in the static block decides
	 * which field each ID reaches.
	 */
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			String[] arrayAttributeName = new String[] { "ID", "GlobalID", "PrefixID", "Filters", "Password", "System" };

			g_arrayField = new Field[arrayAttributeName.length];

			for (int i = 0; i < arrayAttributeName.length; i++)
			{
				String strAttributeName = arrayAttributeName[i];
				String strFieldName = "m_" + strAttributeName;

				// Class.getField also searches inherited public fields, which is how "ID" resolves
				// to m_ID, not declared here; a name that is not found ends the loop and leaves
				// that slot and every later one null.
				Field fldAttribute = AUserRec.class.getField(strFieldName);

				g_arrayField[i] = fldAttribute;
			}
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}

	}

	@Override
	protected Field getField(int iAttributeModelID)
	{
		// Valid IDs are 1 to 6: ID 4 reads index 3, the Filters entry, so m_Filters; 0 or 7 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iAttributeModelID - 1];
	}

	public int getTableID()
	{
		return 14;
	}

	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();

		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	public void setGlobalID(IGUID guidGlobalID)
	{
		m_GlobalID = guidGlobalID;

		onSetValue();
	}

	public IOID getPrefixID()
	{
		return ADLOIDConversion.toARIS(m_PrefixID);
	}

	public void setPrefixID(IOID oidPrefixID)
	{
		m_PrefixID = ADLOIDConversion.toDL(oidPrefixID);

		onSetValue();
	}

	public IGUID[] getFilters()
	{
		// Both filter accessors clone the array, which is a shallow copy, so callers cannot
		// reorder the stored array but share its GUID elements; null stays null.
		return (m_Filters == null ? null : m_Filters.clone());
	}

	public void setFilters(IGUID[] arrayFilters)
	{
		m_Filters = (arrayFilters == null ? null : arrayFilters.clone());

		onSetValue();
	}

	public String getPassword()
	{
		return m_Password;
	}

	public void setPassword(String strPassword)
	{
		m_Password = strPassword;

		onSetValue();
	}

	public boolean isSystem()
	{
		return m_System;
	}

	public void setSystem(boolean blnSystem)
	{
		m_System = blnSystem;

		onSetValue();
	}
}
