/*
 * Record linking a graph object to a set instance through two object IDs. Setters convert the IOID
 * to IDLOID with ADLOIDConversion, store it and then call onSetValue. Getters run toARIS on every
 * call. A static Field table built once at class load serves getField for field IDs 1 to 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records.
 *
 */
public class ABOGraphObjectSetInstanceConnectionRec extends AArisRecord
	implements IBOGraphObjectSetInstanceConnectionRec {

	public int getTableID() {
		return 46;
	}

	protected Field getField(int nFieldID) {
		// Field ID 3 reads index 2, which is m_SetInstanceID.
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setBOGraphObjectID(IOID newBOGraphObjectID) {
		m_BOGraphObjectID = ADLOIDConversion.toDL(newBOGraphObjectID);
		onSetValue();
	}
	/**
	 * The stored value stays in DL form; the conversion happens here on every read.
	 */
	public IOID getBOGraphObjectID() {
		return ADLOIDConversion.toARIS(m_BOGraphObjectID);
	}

	public void setSetInstanceID(IOID newSetInstanceID) {
		m_SetInstanceID = ADLOIDConversion.toDL(newSetInstanceID);
		onSetValue();
	}
	public IOID getSetInstanceID() {
		return ADLOIDConversion.toARIS(m_SetInstanceID);
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public IDLOID m_BOGraphObjectID;
	public IDLOID m_SetInstanceID;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			String strFieldName[] = new String[] {
			"ID",
			"BOGraphObjectID",
			"SetInstanceID",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = ABOGraphObjectSetInstanceConnectionRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			// Any NoSuchFieldException is printed and not rethrown, so the class finishes loading
			// even when the table is incomplete.
			e.printStackTrace();
		}
	}

}
