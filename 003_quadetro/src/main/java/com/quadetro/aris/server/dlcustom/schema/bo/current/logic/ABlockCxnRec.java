/*
 * Record pairing a basis ID with a savepoint ID, both stored in DL form. Setters convert the IOID
 * with ADLOIDConversion.toDL and call onSetValue, and getters convert back with toARIS. A Field
 * table filled at class load lets getField resolve field IDs 1 to 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBlockCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records.
 *
 */
public class ABlockCxnRec extends AArisRecord
	implements IBlockCxnRec {

	public int getTableID() {
		// Fixed table number; 101 is the highest among the record classes here.
		return 101;
	}

	protected Field getField(int nFieldID) {
		// ID 2 maps to m_BasisRNID and ID 3 to m_SavepointID; IDs outside 1 to 3 throw.
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setBasisRNID(IOID newBasisRNID) {
		m_BasisRNID = ADLOIDConversion.toDL(newBasisRNID);
		onSetValue();
	}
	public IOID getBasisRNID() {
		return ADLOIDConversion.toARIS(m_BasisRNID);
	}
	public void setSavepointID(IOID newSavepointID) {
		m_SavepointID = ADLOIDConversion.toDL(newSavepointID);
		onSetValue();
	}
	public IOID getSavepointID() {
		return ADLOIDConversion.toARIS(m_SavepointID);
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public IDLOID m_BasisRNID;
	public IDLOID m_SavepointID;


	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			String strFieldName[] = new String[] {
			"ID",
			"BasisRNID",
			"SavepointID",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				// getField sees public fields only, so the members above must stay public for this
				// lookup to succeed.
				g_arrayField[k] = ABlockCxnRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

}
