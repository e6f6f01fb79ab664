/*
 * Holds one row of table 99, with a name, two folder references, two string fields, and an int
 * index. A static array of reflected Fields gives each column a 1-based number for the inherited
 * record code. Folder references are stored as DL OIDs and converted on each access. The strings
 * and the int are stored as given. Every setter calls onSetValue after storing the new value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBOProjectRec;

import java.lang.reflect.Field;

public class ABOProjectRec extends AArisRecord implements IBOProjectRec
{
	public java.lang.String m_Name;
	public com.quadetro.dl.IDLOID m_TemplateFolderID;
	public com.quadetro.dl.IDLOID m_InstanceFolderID;
	public java.lang.String m_ValueTypes;
	public java.lang.String m_UserTypeNums;
	public int m_MaxIndex;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Seven entries give field numbers 1 to 7 in this order, for example "ValueTypes" is 5
			// and "MaxIndex" is 7. Reordering them renumbers the columns.
			String[] arrayFieldName = { "ID", "Name", "TemplateFolderID", "InstanceFolderID", "ValueTypes", "UserTypeNums", "MaxIndex" };
			g_arrayField = new Field[arrayFieldName.length];
			// The "m_" prefix is added to each name, so every entry must match a public field,
			// including the inherited m_ID. Otherwise NoSuchFieldException leaves the rest of the
			// array null.
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = ABOProjectRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Field number 7 reads index 6 (m_MaxIndex). Any number outside 1 to 7 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 99;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IBOProjectRec 

	public java.lang.String getName()
	{
		return m_Name;
	}

	public void setName(java.lang.String value)
	{
		m_Name = value;
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getTemplateFolderID()
	{
		return ADLOIDConversion.toARIS(m_TemplateFolderID);
	}

	public void setTemplateFolderID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_TemplateFolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getInstanceFolderID()
	{
		return ADLOIDConversion.toARIS(m_InstanceFolderID);
	}

	public void setInstanceFolderID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_InstanceFolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public java.lang.String getValueTypes()
	{
		return m_ValueTypes;
	}

	public void setValueTypes(java.lang.String value)
	{
		m_ValueTypes = value;
		onSetValue();
	}

	public java.lang.String getUserTypeNums()
	{
		return m_UserTypeNums;
	}

	public void setUserTypeNums(java.lang.String value)
	{
		m_UserTypeNums = value;
		onSetValue();
	}

	public int getMaxIndex()
	{
		return m_MaxIndex;
	}

	public void setMaxIndex(int value)
	{
		// The int is stored without range checks, and onSetValue is called even if the value is
		// unchanged.
		m_MaxIndex = value;
		onSetValue();
	}

}
