/*
 * Holds one row of six columns: an ID, two folder IDs, and three strings (Name, ValueTypes,
 * UserTypeNums). The folder IDs are stored as IDLOID and exposed as IOID, while the strings pass
 * through unchanged. A static Field table built from the column names lets column numbers reach
 * the public m_ fields. Each setter assigns its field and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IBOProjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOProjectRec extends AArisRecord implements IBOProjectRec {
	public String m_Name;
	public IDLOID m_TemplateFolderID;
	public IDLOID m_InstanceFolderID;
	public String m_ValueTypes;
	public String m_UserTypeNums;

	private static Field[] g_arrayField = null;

	static {
		try {
			// Positions fix the column numbers: TemplateFolderID is 3, InstanceFolderID is 4,
			// ValueTypes is 5 and UserTypeNums is 6. "ID" resolves through Class.getField to an
			// inherited m_ID.
			String[] arrayColName = new String[] { "ID", "Name", "TemplateFolderID", "InstanceFolderID",
					"ValueTypes", "UserTypeNums" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = ABOProjectRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Column 6 gives index 5 (m_UserTypeNums); column 0 or any number above 6 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 99;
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

	public IOID getTemplateFolderID() {
		return ADLOIDConversion.toARIS(m_TemplateFolderID);
	}

	public void setTemplateFolderID(IOID value) {
		m_TemplateFolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getInstanceFolderID() {
		return ADLOIDConversion.toARIS(m_InstanceFolderID);
	}

	public void setInstanceFolderID(IOID value) {
		m_InstanceFolderID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public String getValueTypes() {
		return m_ValueTypes;
	}

	public void setValueTypes(String value) {
		// The string is stored exactly as given, with no parsing or splitting.
		m_ValueTypes = value;
		onSetValue();
	}

	public String getUserTypeNums() {
		return m_UserTypeNums;
	}

	public void setUserTypeNums(String value) {
		m_UserTypeNums = value;
		onSetValue();
	}
}
