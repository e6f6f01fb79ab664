/*
 * Holds a pair of IDs, PredID and SuccID, as public IDLOID fields. They are read and written by
 * reflection through a Field array that the static block fills once and that getField indexes from
 * 1. The getters and setters convert between IOID and IDLOID through ADLOIDConversion, and every
 * setter calls onSetValue right after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBOGraphObjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOGraphObjectConnectionRec
	extends AArisRecord
	implements IBOGraphObjectConnectionRec {

	// fields

	public IDLOID m_PredID;
	public IDLOID m_SuccID;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"PredID",
				"SuccID"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = ABOGraphObjectConnectionRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// With three names, the valid indexes are 1 to 3; index 2 gives m_PredID.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 35;
	}

	public void initializeIfNew( ) {
		super.initializeIfNew( );

	}

	public IOID getPredID() {
		return ADLOIDConversion.toARIS(m_PredID);
	}

	public void setPredID(IOID value) {
		m_PredID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getSuccID() {
		return ADLOIDConversion.toARIS(m_SuccID);
	}

	public void setSuccID(IOID value) {
		m_SuccID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

}
