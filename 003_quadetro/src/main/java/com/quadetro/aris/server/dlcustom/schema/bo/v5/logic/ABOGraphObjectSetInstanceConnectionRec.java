/*
 * Links one BOGraphObject ID to one SetInstance ID, both held as public IDLOID fields so the base
 * record class can access them by reflection. The static block resolves their Field objects, plus
 * the one for ID, into an array in list order. getField subtracts one from the given index to read
 * that array. Accessors convert through ADLOIDConversion, and each setter calls onSetValue after
 * storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOGraphObjectSetInstanceConnectionRec
	extends AArisRecord
	implements IBOGraphObjectSetInstanceConnectionRec {

	// fields

	public IDLOID m_BOGraphObjectID;
	public IDLOID m_SetInstanceID;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"BOGraphObjectID",
				"SetInstanceID"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = ABOGraphObjectSetInstanceConnectionRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		// Returns a fixed constant that differs from the one returned by each other record class
		// in this document.
		return 46;
	}

	public void initializeIfNew( ) {
		super.initializeIfNew( );

	}

	public IOID getBOGraphObjectID() {
		return ADLOIDConversion.toARIS(m_BOGraphObjectID);
	}

	public void setBOGraphObjectID(IOID value) {
		m_BOGraphObjectID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getSetInstanceID() {
		return ADLOIDConversion.toARIS(m_SetInstanceID);
	}

	public void setSetInstanceID(IOID value) {
		m_SetInstanceID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

}
