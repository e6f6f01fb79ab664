/*
 * Stores a record that points at another record by ID and carries two flags. A static reflection
 * table maps columns 1 to 4 (ID, TreeSubjectID, Active, Visible) onto the public fields for the
 * base record's column access. Setters write and then call onSetValue(). The ID is converted
 * between IOID and IDLOID on each access.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ITopLevelTreeSubjectsRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATopLevelTreeSubjectsRec extends AArisRecord implements ITopLevelTreeSubjectsRec {
	
	public IDLOID	m_TreeSubjectID;
	public boolean	m_Active;
	public boolean	m_Visible;
	
	/**
	 * Filled once when the class loads. A failed lookup prints the stack trace and leaves the
	 * later slots null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"TreeSubjectID",
				"Active",
				"Visible",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ATopLevelTreeSubjectsRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 4 gives index 3, which is m_Visible. Column 0 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 94;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	public void setTreeSubjectID(IOID value) {
		m_TreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public boolean isActive() {
		return m_Active;
	}
	public void setActive(boolean value) {
		// The flag is set before onSetValue(), so that call sees the new value.
		m_Active = value;
		onSetValue();
	}
	public boolean isVisible() {
		return m_Visible;
	}
	public void setVisible(boolean value) {
		m_Visible = value;
		onSetValue();
	}
}
