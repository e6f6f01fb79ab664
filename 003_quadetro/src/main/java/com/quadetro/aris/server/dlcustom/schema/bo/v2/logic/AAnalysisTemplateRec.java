/*
 * Holds one row of five columns: an ID, three strings (Name, XMLDef, Description) and a folder ID.
 * The folder ID is stored as IDLOID and exposed as IOID. A static Field table, built once from the
 * column names, lets column numbers reach the public m_ fields. Every setter calls onSetValue
 * after its assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IAnalysisTemplateRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisTemplateRec extends AArisRecord implements IAnalysisTemplateRec {
	public String m_Name;
	public String m_XMLDef;
	public String m_Description;
	public IDLOID m_FolderID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// XMLDef sits third, so it is column 3 and m_FolderID is column 5.
			String[] arrayColName = new String[] { "ID", "Name", "XMLDef", "Description", "FolderID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AAnalysisTemplateRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Column numbers start at 1: column 1 maps to index 0 (the inherited ID) and column 5 maps
		// to index 4.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 84;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public String getName() {
		return m_Name;
	}

	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}

	public String getXMLDef() {
		return m_XMLDef;
	}

	public void setXMLDef(String value) {
		// The string is stored as given, with no parsing or checks on the XML.
		m_XMLDef = value;
		onSetValue();
	}

	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String value) {
		m_Description = value;
		onSetValue();
	}

	public IOID getFolderID() {
		return ADLOIDConversion.toARIS(m_FolderID);
	}

	public void setFolderID(IOID value) {
		m_FolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
