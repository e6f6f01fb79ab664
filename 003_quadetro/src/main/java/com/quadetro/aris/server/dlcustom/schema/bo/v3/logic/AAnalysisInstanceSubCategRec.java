/*
 * Implements the table-89 link record that joins an analysis instance to a sub-category. Both
 * references are stored as IDLOID and exposed as IOID through ADLOIDConversion. Setters call
 * onSetValue after assigning, and the static block prepares the three reflection fields that
 * getField returns by 1-based index.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IAnalysisInstanceSubCategRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceSubCategRec extends AArisRecord implements IAnalysisInstanceSubCategRec {


	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SubCategID;

	private static Field[] g_arrayField = null;

	static {
		try {

			// There are three columns: index 1 is m_ID, index 2 is the analysis instance and index
			// 3 is the sub-category.
			final String[] arrayFieldName = new String[] { "ID", "AnalysisInstanceID", "SubCategID" };

			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; n++) {
				g_arrayField[n] = AAnalysisInstanceSubCategRec.class.getField("m_" + arrayFieldName[n]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nIndex) {
		return g_arrayField[nIndex - 1];
	}

	@Override
	public int getTableID() {

		return 89;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setAnalysisInstanceID(IOID val) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public IOID getSubCategID() {
		return ADLOIDConversion.toARIS(m_SubCategID);
	}

	/**
	 * The conversion runs before onSetValue, so that call sees the converted value already stored.
	 */
	public void setSubCategID(IOID val) {
		m_SubCategID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

}
