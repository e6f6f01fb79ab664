/*
 * Holds one row pairing an analysis-instance ID with a SubCateg ID, under its own ID column. IOID
 * values from callers are converted to IDLOID on set and back to IOID on get. Reflection reaches
 * the public fields by 1-based column number, through a Field array filled once at class load.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IAnalysisInstanceSubCategRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSubCategRec extends AArisRecord implements IAnalysisInstanceSubCategRec {
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SubCategID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// "ID" maps to m_ID. That field is not declared here, so Class.getField must find it
			// among the public fields inherited from a supertype.
			String[] arrayColName = new String[] { "ID", "AnalysisInstanceID", "SubCategID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AAnalysisInstanceSubCategRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// For example, column 2 gives index 1, which is m_AnalysisInstanceID.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 89;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(IOID value) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getSubCategID() {
		return ADLOIDConversion.toARIS(m_SubCategID);
	}

	public void setSubCategID(IOID value) {
		m_SubCategID = ADLOIDConversion.toDL(value);
		// Runs only after the converted value is stored, so this setter assigns first and then
		// calls onSetValue.
		onSetValue();
	}
}
