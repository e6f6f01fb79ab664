/*
 * Holds one row of table 92: four strings and a boolean flag, all stored as given, with no OID
 * conversion. Each setter calls onSetValue after storing. A static array of reflected Fields lets
 * the inherited record code address the six columns by 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBORulesRec;

import java.lang.reflect.Field;

public class ABORulesRec extends AArisRecord implements IBORulesRec
{
	public java.lang.String m_Name;
	public java.lang.String m_XMLDoc;
	public java.lang.String m_MappingDef;
	public java.lang.String m_Description;
	public boolean m_Active;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Field numbers follow this order: "ID" 1, "Name" 2, "XMLDoc" 3, "MappingDef" 4,
			// "Description" 5, "Active" 6.
			String[] arrayFieldName = { "ID", "Name", "XMLDoc", "MappingDef", "Description", "Active" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = ABORulesRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Valid numbers are 1 to 6. Number 6 returns the Field of m_Active.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 92;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IBORulesRec 

	public java.lang.String getName()
	{
		return m_Name;
	}

	public void setName(java.lang.String value)
	{
		m_Name = value;
		onSetValue();
	}

	public java.lang.String getXMLDoc()
	{
		return m_XMLDoc;
	}

	public void setXMLDoc(java.lang.String value)
	{
		m_XMLDoc = value;
		onSetValue();
	}

	public java.lang.String getMappingDef()
	{
		return m_MappingDef;
	}

	public void setMappingDef(java.lang.String value)
	{
		m_MappingDef = value;
		onSetValue();
	}

	public java.lang.String getDescription()
	{
		return m_Description;
	}

	public void setDescription(java.lang.String value)
	{
		m_Description = value;
		onSetValue();
	}

	public boolean isActive()
	{
		// The getter is named isActive rather than getActive, but it still reads m_Active, field
		// number 6.
		return m_Active;
	}

	public void setActive(boolean value)
	{
		m_Active = value;
		onSetValue();
	}

}
