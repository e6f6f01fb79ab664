/*
 * Holds one row that connects a BO graph object ID with a set-instance ID, under its own ID
 * column. Both IDs are stored as IDLOID and converted to and from IOID in the accessors. The
 * static initializer builds the Field table once, so column numbers map to public fields through
 * reflection.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOGraphObjectSetInstanceConnectionRec extends AArisRecord implements IBOGraphObjectSetInstanceConnectionRec {
	public IDLOID m_BOGraphObjectID;
	public IDLOID m_SetInstanceID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// Each name is prefixed with "m_" and looked up as a public field, so "SetInstanceID"
			// becomes m_SetInstanceID as column 3.
			String[] arrayColName = new String[] { "ID", "BOGraphObjectID", "SetInstanceID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = ABOGraphObjectSetInstanceConnectionRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// For example, column 2 gives index 1, which is m_BOGraphObjectID.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 46;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getBOGraphObjectID() {
		return ADLOIDConversion.toARIS(m_BOGraphObjectID);
	}

	public void setBOGraphObjectID(IOID value) {
		m_BOGraphObjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getSetInstanceID() {
		return ADLOIDConversion.toARIS(m_SetInstanceID);
	}

	public void setSetInstanceID(IOID value) {
		// Direct writes to the public field skip both this conversion and onSetValue.
		m_SetInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
