/*
 * Implements the table-88 record that links an analysis instance to a KPI definition, together
 * with a style reference and a column width. References are stored as IDLOID and converted to and
 * from IOID by ADLOIDConversion in each accessor. Every setter calls onSetValue after storing the
 * value. A static block resolves the public fields into a reflection array, and getField reads
 * that array by a 1-based column index.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IAnalysisInstanceKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceKPIDefinitionRec extends AArisRecord implements IAnalysisInstanceKPIDefinitionRec {


	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_KPIDefinitionID;
	public IDLOID m_StyleID;
	public int m_ColumnWidth;

	private static Field[] g_arrayField = null;

	static {
		try {

			// The order of these names fixes the column index, so getField(1) returns m_ID and
			// getField(5) returns m_ColumnWidth.
			final String[] arrayFieldName = new String[] { "ID", "AnalysisInstanceID", "KPIDefinitionID", "StyleID",
					"ColumnWidth" };

			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; n++) {
				// Class.getField also finds inherited public fields, so m_ID can come from the
				// superclass. A name that cannot be found throws, which leaves that slot and every
				// later slot null.
				g_arrayField[n] = AAnalysisInstanceKPIDefinitionRec.class.getField("m_" + arrayFieldName[n]);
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

		return 88;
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

	public IOID getKPIDefinitionID() {
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}

	public void setKPIDefinitionID(IOID val) {
		m_KPIDefinitionID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public IOID getStyleID() {
		return ADLOIDConversion.toARIS(m_StyleID);
	}

	public void setStyleID(IOID val) {
		m_StyleID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public int getColumnWidth() {
		return m_ColumnWidth;
	}

	public void setColumnWidth(int val) {
		m_ColumnWidth = val;
		onSetValue();
	}

}
