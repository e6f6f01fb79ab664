/*
 * Record linking an analysis instance to a sub-category, with both object IDs stored in DL form.
 * Setters convert the IOID with ADLOIDConversion.toDL and then call onSetValue. Getters convert
 * back with toARIS on every read. The static Field table, filled once at class load, lets getField
 * resolve field IDs 1 to 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAnalysisInstanceSubCategRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records in the Analysis.
 *
 */
public class AAnalysisInstanceSubCategRec extends AArisRecord
	implements IAnalysisInstanceSubCategRec {

	public int getTableID() {
		// Constant table number, different from the number of every other record class here.
		return 89;
	}

	protected Field getField(int nFieldID) {
		// Field ID 2 maps to index 1, which is m_AnalysisInstanceID. IDs outside 1 to 3 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID-1];
	}

	/**
	 * Adds nothing of its own; only the superclass initialization runs.
	 */
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setAnalysisInstanceID(IOID newAnalysisInstanceID) {
		m_AnalysisInstanceID = ADLOIDConversion.toDL(newAnalysisInstanceID);
		onSetValue();
	}
	public IOID getAnalysisInstanceID() {
		return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
	}

	public void setSubCategID(IOID newSubCategID) {
		m_SubCategID = ADLOIDConversion.toDL(newSubCategID);
		onSetValue();
	}
	public IOID getSubCategID() {
		return ADLOIDConversion.toARIS(m_SubCategID);
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public IDLOID m_AnalysisInstanceID;
	public IDLOID m_SubCategID;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			String strFieldName[] = new String[] {
			"ID",
			"AnalysisInstanceID",
			"SubCategID",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				// Class.getField finds only public fields, so the m_ members must stay public for
				// this lookup to succeed.
				g_arrayField[k] = AAnalysisInstanceSubCategRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

}
