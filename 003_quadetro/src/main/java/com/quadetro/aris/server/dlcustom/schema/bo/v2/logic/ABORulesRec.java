/*
 * Holds one row of six columns: an ID, four strings and a boolean flag. No column holds an object
 * ID, so no ADLOIDConversion is needed. A static Field table, filled once from the column names,
 * lets column numbers reach the public m_ fields by reflection. Each setter assigns its field and
 * then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IBORulesRec;

import java.lang.reflect.Field;

public class ABORulesRec extends AArisRecord implements IBORulesRec {
	public String m_Name;
	public String m_XMLDoc;
	public String m_MappingDef;
	public String m_Description;
	public boolean m_Active;

	private static Field[] g_arrayField = null;

	static {
		try {
			// "Active" is column 6 and maps to the primitive m_Active, so reflection over this
			// field works with boolean values rather than objects.
			String[] arrayColName = new String[] { "ID", "Name", "XMLDoc", "MappingDef", "Description",
					"Active" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = ABORulesRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// For example, column 4 gives index 3, which is m_MappingDef.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 92;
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

	public String getXMLDoc() {
		return m_XMLDoc;
	}

	public void setXMLDoc(String value) {
		m_XMLDoc = value;
		onSetValue();
	}

	public String getMappingDef() {
		return m_MappingDef;
	}

	public void setMappingDef(String value) {
		m_MappingDef = value;
		onSetValue();
	}

	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String value) {
		m_Description = value;
		onSetValue();
	}

	public boolean isActive() {
		// For a new instance this returns false until a value is set, because m_Active is a
		// primitive boolean.
		return m_Active;
	}

	public void setActive(boolean value) {
		m_Active = value;
		onSetValue();
	}
}
