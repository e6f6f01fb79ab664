/*
 * Holds one connection definition record: a GUID, a connection type number, the definitions at
 * either end and a reorganization counter. Column names resolve once, in a static block, to public
 * m_ fields kept in a shared array, and getField indexes it by 1-based column number.
 * initializeIfNew gives each new record its own GUID. The two endpoint IDs are stored as IDLOID
 * but exchanged with callers as IOID through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ICxnDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACxnDefRec
			extends AArisRecord
			implements ICxnDefRec {

	/**
	 * Global identifier of a connection definition.
	 */
	public IGUID m_GlobalID;
	/**
	 * Number that identifies a type of connection.
	 */
	public int m_TypeNum;
	/**
	 * Definition of the object from which the connection leads
	 */
	public IDLOID m_FromObjDefID;
	/**
	 * Definition of the object to which the connection leads
	 */
	public IDLOID m_ToObjDefID;
	/**
	 * Number of the last reorganization performed on a connection definition
	 */
	public int m_Reorg;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"GlobalID",
				"TypeNum",
				"FromObjDefID",
				"ToObjDefID",
				"Reorg"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = ACxnDefRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Column 4 reads index 3, m_FromObjDefID, and column 5 reads m_ToObjDefID. The array has
		// six entries, so only columns 1 to 6 are valid.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 26;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
		// Assigned directly after super.initializeIfNew(), so the generated GUID replaces any
		// existing value and onSetValue is not called.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IGUID getGlobalID() {
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(final IGUID _GlobalID) {
		m_GlobalID = _GlobalID;
		onSetValue();
	}

	@Override
	public int getTypeNum() {
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(final int _TypeNum) {
		m_TypeNum = _TypeNum;
		onSetValue();
	}

	@Override
	public IOID getFromObjDefID() {
		return ADLOIDConversion.toARIS(m_FromObjDefID);
	}

	@Override
	public void setFromObjDefID(final IOID _oidFromObjDefID) {
		// Conversion happens at write time, so the field holds the DL form and getFromObjDefID
		// converts it back on each read.
		m_FromObjDefID = ADLOIDConversion.toDL(_oidFromObjDefID);
		onSetValue();
	}

	@Override
	public IOID getToObjDefID() {
		return ADLOIDConversion.toARIS(m_ToObjDefID);
	}

	@Override
	public void setToObjDefID(final IOID _oidToObjDefID) {
		m_ToObjDefID = ADLOIDConversion.toDL(_oidToObjDefID);
		onSetValue();
	}

	@Override
	public int getReorg() {
		return m_Reorg;
	}

	@Override
	public void setReorg(final int _Reorg) {
		m_Reorg = _Reorg;
		onSetValue();
	}

}
