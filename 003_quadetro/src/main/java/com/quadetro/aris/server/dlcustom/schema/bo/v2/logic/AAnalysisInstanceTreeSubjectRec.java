/*
 * Holds one row that ties an analysis instance to a tree subject by their object IDs, plus the
 * row's own ID. Setters convert incoming IOID values to IDLOID, store them, then call onSetValue;
 * getters convert back on each read. Column numbers reach the fields by reflection, through a
 * static Field table filled from the name list at class load.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceTreeSubjectRec extends AArisRecord implements IAnalysisInstanceTreeSubjectRec {
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_TreeSubjectID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// The positions here become column numbers 1 to 3. Each name, prefixed with "m_", must
			// match a public field exactly, or the lookup throws.
			String[] arrayColName = new String[] { "ID", "AnalysisInstanceID", "TreeSubjectID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AAnalysisInstanceTreeSubjectRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Column 3 gives index 2, which is m_TreeSubjectID.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 87;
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

	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}

	public void setTreeSubjectID(IOID value) {
		// Assigning m_TreeSubjectID directly, instead of through this setter, skips both the
		// conversion and onSetValue.
		m_TreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
