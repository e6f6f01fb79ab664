/*
 * Holds an analysis instance's name, description, folder and template OIDs and two APosition
 * sizes, as a record of seven numbered fields. Strings and positions are stored as given, OIDs are
 * kept in DL form and converted on each read, and every setter finishes with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceRec extends AArisRecord implements
	IAnalysisInstanceRec
{
	public String m_Name;
	public String m_Description;
	public IDLOID m_FolderID;
	public IDLOID m_TemplateID;
	public APosition m_CornerSize;
	public APosition m_FrameSize;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			// Seven entries: ID is field 1, FolderID 4, FrameSize 7; getField accepts 1 through 7.
			final String[] fieldNames = new String[]
			{
				"ID",
				"Name",
				"Description",
				"FolderID",
				"TemplateID",
				"CornerSize",
				"FrameSize"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAnalysisInstanceRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int fieldID)
	{
		// Shares the base class's 1-based numbering with the name array above.
		return g_arrayField[fieldID - 1];
	}
	public int getTableID()
	{
		return 86;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public String getName()
	{
		return m_Name;
	}
	/**
	 * Strings are stored as given with no conversion; null or empty is not rejected here.
	 */
	public void setName(String value)
	{
		m_Name = value;
		onSetValue();
	}

	public String getDescription()
	{
		return m_Description;
	}
	public void setDescription(String value)
	{
		m_Description = value;
		onSetValue();
	}

	public IOID getFolderID()
	{
		return ADLOIDConversion.toARIS(m_FolderID);
	}
	public void setFolderID(IOID value)
	{
		m_FolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getTemplateID()
	{
		return ADLOIDConversion.toARIS(m_TemplateID);
	}
	public void setTemplateID(IOID value)
	{
		m_TemplateID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public APosition getCornerSize()
	{
		return m_CornerSize;
	}
	/**
	 * Keeps the caller's APosition reference directly, unlike the OID setters that convert.
	 */
	public void setCornerSize(APosition value)
	{
		m_CornerSize = value;
		onSetValue();
	}

	public APosition getFrameSize()
	{
		return m_FrameSize;
	}
	public void setFrameSize(APosition value)
	{
		// Last field in the numbering, reached through getField(7).
		m_FrameSize = value;
		onSetValue();
	}

}
