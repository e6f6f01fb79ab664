/*
 * Stores a record holding a name and the ID of a parent record, with column access through a
 * static reflection table (ID, Name, ParentID). Setters assign and then call onSetValue(). The
 * parent ID is kept as IDLOID and exposed as IOID through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ITemplateFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATemplateFolderRec extends AArisRecord implements ITemplateFolderRec {
	
	public String	m_Name;
	public IDLOID	m_ParentID;
	
	/**
	 * If a field is not found, the exception is printed and the following entries stay null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"Name",
				"ParentID",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ATemplateFolderRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 3 gives index 2, which is m_ParentID. Only columns 1 to 3 are in range.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 80;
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
	public IOID getParentID() {
		return ADLOIDConversion.toARIS(m_ParentID);
	}
	public void setParentID(IOID value) {
		// The IOID is converted to the stored IDLOID before onSetValue() is called.
		m_ParentID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
