/*
 * Holds two IDs, BasisRNID and SavepointID, as public IDLOID fields that the base record class
 * reaches by reflection through the Field array the static block fills once. getField maps a
 * 1-based index onto that array. The accessors convert between IOID and IDLOID through
 * ADLOIDConversion, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBlockCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABlockCxnRec
	extends AArisRecord
	implements IBlockCxnRec {

	// fields

	public IDLOID m_BasisRNID;
	public IDLOID m_SavepointID;

	// meta-data

	private static Field[] g_arrayField = null;

	static {
		try {
			String [] fieldNames = new String[] {
				"ID",
				"BasisRNID",
				"SavepointID"
			};
			g_arrayField = new Field[fieldNames. length];
			for ( int i=0; i<fieldNames.length; ++i ) {
				g_arrayField[i] = ABlockCxnRec.class.getField( "m_"+fieldNames[i] );
			}
		} catch ( NoSuchFieldException exc ) {
			exc.printStackTrace( );
		}
	}

	protected Field getField(
		int fieldIndex
		) {
		// Three names give valid indexes 1 to 3; index 3 gives m_SavepointID.
		return g_arrayField[fieldIndex-1];
	}

	public int getTableID( ) {
		return 101;
	}

	public void initializeIfNew( ) {
		super.initializeIfNew( );

	}

	public IOID getBasisRNID() {
		return ADLOIDConversion.toARIS(m_BasisRNID);
	}

	public void setBasisRNID(IOID value) {
		m_BasisRNID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

	public IOID getSavepointID() {
		return ADLOIDConversion.toARIS(m_SavepointID);
	}

	public void setSavepointID(IOID value) {
		m_SavepointID = ADLOIDConversion.toDL(value);
		onSetValue( );
	}

}
