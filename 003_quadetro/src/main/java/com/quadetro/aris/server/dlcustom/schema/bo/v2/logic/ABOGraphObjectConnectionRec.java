/*
 * Holds one row linking two object IDs named PredID and SuccID, plus its own ID. Both are kept as
 * IDLOID and exchanged with callers as IOID through ADLOIDConversion. A static Field table lets
 * column numbers 1 to 3 reach the public fields by reflection.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IBOGraphObjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOGraphObjectConnectionRec extends AArisRecord implements IBOGraphObjectConnectionRec {
	public IDLOID m_PredID;
	public IDLOID m_SuccID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// Column 2 is m_PredID and column 3 is m_SuccID; swapping these names would swap which
			// field each column reaches.
			String[] arrayColName = new String[] { "ID", "PredID", "SuccID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = ABOGraphObjectConnectionRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Column 3 gives index 2 (m_SuccID); a column number outside 1 to 3 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 35;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getPredID() {
		return ADLOIDConversion.toARIS(m_PredID);
	}

	public void setPredID(IOID value) {
		// The ID is converted to IDLOID before it is stored, and onSetValue is called after the
		// assignment.
		m_PredID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getSuccID() {
		return ADLOIDConversion.toARIS(m_SuccID);
	}

	public void setSuccID(IOID value) {
		m_SuccID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
