/*
 * Holds one row of six columns: an ID, two ints, a boolean, and two tree-subject IDs. The
 * tree-subject IDs are stored as IDLOID and exposed as IOID. A static Field table, built once from
 * the column names, lets 1-based column numbers reach the public fields by reflection. Setters
 * assign their field and then call onSetValue; getters return the stored value, converting it for
 * the ID columns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IHEdgeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AHEdgeRec extends AArisRecord implements IHEdgeRec {
	public int m_BOTypeNum;
	public int m_UserTypeNum;
	public boolean m_NavigationFlag;
	public IDLOID m_ParentTreeSubjectID;
	public IDLOID m_ChildTreeSubjectID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// The order fixes the columns: BOTypeNum 2, UserTypeNum 3, NavigationFlag 4,
			// ParentTreeSubjectID 5 and ChildTreeSubjectID 6. If any lookup throws, every slot
			// after that one stays null.
			String[] arrayColName = new String[] { "ID", "BOTypeNum", "UserTypeNum", "NavigationFlag",
					"ParentTreeSubjectID", "ChildTreeSubjectID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AHEdgeRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Column 5 gives index 4, which is m_ParentTreeSubjectID.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 30;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public int getBOTypeNum() {
		return m_BOTypeNum;
	}

	public void setBOTypeNum(int value) {
		// Any int is accepted with no range check; on a new instance the field reads 0 until it is
		// set.
		m_BOTypeNum = value;
		onSetValue();
	}

	public int getUserTypeNum() {
		return m_UserTypeNum;
	}

	public void setUserTypeNum(int value) {
		m_UserTypeNum = value;
		onSetValue();
	}

	public boolean isNavigationFlag() {
		return m_NavigationFlag;
	}

	public void setNavigationFlag(boolean value) {
		m_NavigationFlag = value;
		onSetValue();
	}

	public IOID getParentTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_ParentTreeSubjectID);
	}

	public void setParentTreeSubjectID(IOID value) {
		// Parent and child are kept in separate columns, so passing the same IOID to both setters
		// stores the same ID twice without complaint.
		m_ParentTreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getChildTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_ChildTreeSubjectID);
	}

	public void setChildTreeSubjectID(IOID value) {
		m_ChildTreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
