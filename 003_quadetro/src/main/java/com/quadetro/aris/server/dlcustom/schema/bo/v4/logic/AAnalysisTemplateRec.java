/*
 * Holds one row of table 84 in public fields and exposes them through getters and setters. A
 * static array maps 1-based field numbers to reflected Field objects, so the inherited record code
 * can reach columns by number. Each setter stores its value and then calls onSetValue. The folder
 * reference is kept in DL form and converted to and from the ARIS OID type on every get and set.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IAnalysisTemplateRec;

import java.lang.reflect.Field;

public class AAnalysisTemplateRec extends AArisRecord implements IAnalysisTemplateRec
{
	public java.lang.String m_Name;
	public java.lang.String m_XMLDef;
	public java.lang.String m_Description;
	public com.quadetro.dl.IDLOID m_FolderID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// The order here sets the field numbers: entry n is field number n+1, so "ID" is 1 and
			// "FolderID" is 5.
			String[] arrayFieldName = { "ID", "Name", "XMLDef", "Description", "FolderID" };
			g_arrayField = new Field[arrayFieldName.length];
			// Class.getField also searches inherited public fields, so "m_ID" is resolved from the
			// superclass. A name that fails to resolve leaves that slot and all later slots null,
			// because the exception ends the loop.
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = AAnalysisTemplateRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Field number 1 maps to index 0. A number below 1 or above 5 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 84;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IAnalysisTemplateRec 

	public java.lang.String getName()
	{
		return m_Name;
	}

	public void setName(java.lang.String value)
	{
		m_Name = value;
		onSetValue();
	}

	public java.lang.String getXMLDef()
	{
		return m_XMLDef;
	}

	public void setXMLDef(java.lang.String value)
	{
		m_XMLDef = value;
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

	public com.quadetro.aris.common.datatypes.IOID getFolderID()
	{
		return ADLOIDConversion.toARIS(m_FolderID);
	}

	public void setFolderID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_FolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
