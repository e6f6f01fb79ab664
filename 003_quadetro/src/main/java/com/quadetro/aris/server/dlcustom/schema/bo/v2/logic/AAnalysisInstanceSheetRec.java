/*
 * Holds one row that links two object IDs under its own ID. Both are stored as IDLOID and returned
 * as IOID through ADLOIDConversion. Column numbers 1 to 3 resolve to public fields through a Field
 * array built once in the static initializer.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IAnalysisInstanceSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSheetRec extends AArisRecord implements IAnalysisInstanceSheetRec {
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SheetID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// Column 2 is m_AnalysisInstanceID and column 3 is m_SheetID; reordering these names
			// changes which field each column number reaches.
			String[] arrayColName = new String[] { "ID", "AnalysisInstanceID", "SheetID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AAnalysisInstanceSheetRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 90;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getAnalysisInstanceID() {
		// The stored IDLOID is converted on every call; the class keeps no IOID copy of its own.
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(IOID value) {
		// The conversion runs before onSetValue, so by the time onSetValue is called the field
		// already holds the IDLOID form.
		m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}

	public void setSheetID(IOID value) {
		m_SheetID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
