/*
 * Record for a connection between two graph objects, holding a predecessor ID and a successor ID.
 * Each ID is converted to IDLOID when set, followed by a call to onSetValue, and back to IOID when
 * read. A static Field table built at class load lets getField resolve field IDs 1 to 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records.
 *
 */
public class ABOGraphObjectConnectionRec extends AArisRecord
	implements IBOGraphObjectConnectionRec {

	public int getTableID() {
		return 35;
	}

	protected Field getField(int nFieldID) {
		// ID 1 gives m_ID, ID 2 gives m_PredID and ID 3 gives m_SuccID. An ID of 0 or 4 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setPredID(IOID newPredID) {
		m_PredID = ADLOIDConversion.toDL(newPredID);
		onSetValue();
	}
	public IOID getPredID() {
		return ADLOIDConversion.toARIS(m_PredID);
	}

	public void setSuccID(IOID newSuccID) {
		m_SuccID = ADLOIDConversion.toDL(newSuccID);
		onSetValue();
	}
	public IOID getSuccID() {
		return ADLOIDConversion.toARIS(m_SuccID);
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public IDLOID m_PredID;
	public IDLOID m_SuccID;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			// The order of these names defines the field IDs, so moving a name changes the ID that
			// every caller of getField must pass.
			String strFieldName[] = new String[] {
			"ID",
			"PredID",
			"SuccID",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = ABOGraphObjectConnectionRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

}
