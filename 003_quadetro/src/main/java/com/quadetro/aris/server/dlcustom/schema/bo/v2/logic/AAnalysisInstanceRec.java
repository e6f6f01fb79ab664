/*
 * Holds one row of five columns: an ID, two strings, and two object IDs that are stored as IDLOID
 * and returned as IOID. A static Field table, filled from the column names when the class loads,
 * lets column numbers reach the public m_ fields by reflection. Each setter assigns its field and
 * then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IAnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceRec extends AArisRecord implements IAnalysisInstanceRec {
	public String m_Name;
	public String m_Description;
	public IDLOID m_FolderID;
	public IDLOID m_TemplateID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// Each name gets the "m_" prefix, so "FolderID" resolves to m_FolderID as column 4. If
			// a lookup throws, the stack trace is printed, the loop stops and the remaining slots
			// stay null.
			String[] arrayColName = new String[] { "ID", "Name", "Description", "FolderID", "TemplateID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AAnalysisInstanceRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Column 1 maps to index 0 (ID) and column 5 maps to index 4 (m_TemplateID).
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 86;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public String getName() {
		return m_Name;
	}

	public void setName(String value) {
		// Writing the public field directly, instead of through this setter, skips the onSetValue
		// call.
		m_Name = value;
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

	public IOID getTemplateID() {
		return ADLOIDConversion.toARIS(m_TemplateID);
	}

	public void setTemplateID(IOID value) {
		m_TemplateID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
