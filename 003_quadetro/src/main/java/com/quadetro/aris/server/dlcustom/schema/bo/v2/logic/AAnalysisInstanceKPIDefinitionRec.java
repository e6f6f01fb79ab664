/*
 * Holds one row made of an ID and two object-ID columns. The object IDs are stored as IDLOID and
 * handed out as IOID through ADLOIDConversion. Column numbers reach the public m_ fields by
 * reflection, through a static Field table built once when the class loads. Each setter assigns
 * its field and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IAnalysisInstanceKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceKPIDefinitionRec extends AArisRecord implements IAnalysisInstanceKPIDefinitionRec {
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_KPIDefinitionID;

	private static Field[] g_arrayField = null;

	static {
		try {
			// The order of this array fixes the column numbers: "ID" is column 1,
			// "AnalysisInstanceID" 2 and "KPIDefinitionID" 3. Class.getField also searches
			// supertypes, so "ID" resolves to an m_ID that this class does not declare.
			String[] arrayColName = new String[] { "ID", "AnalysisInstanceID", "KPIDefinitionID" };
			g_arrayField = new Field[arrayColName.length];
			for (int i = 0; i < arrayColName.length; ++i) {
				String fieldName = "m_" + arrayColName[i];
				g_arrayField[i] = AAnalysisInstanceKPIDefinitionRec.class.getField(fieldName);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Column numbers are 1-based
	protected Field getField(int nColNum) {
		// Subtracts one, so column 3 reads index 2, which is m_KPIDefinitionID; 0 or any number
		// above 3 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nColNum - 1];
	}

	public int getTableID() {
		return 88;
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

	public IOID getKPIDefinitionID() {
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}

	public void setKPIDefinitionID(IOID value) {
		m_KPIDefinitionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
