/*
 * Holds one record that ties a source object definition to a target object definition, along with
 * a type number, a global ID and a reorg value. initializeIfNew draws a new GUID after the base
 * initialization. The ID getters and setters convert between IOID and IDLOID through
 * ADLOIDConversion, and every setter calls onSetValue after storing. The field numbers used by the
 * base class resolve through the static reflected-field table.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ICxnDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ACxnDefRec extends AArisRecord implements ICxnDefRec {

	public IGUID m_GlobalID;
	public int m_TypeNum;
	public IDLOID m_FromObjDefID;
	public IDLOID m_ToObjDefID;
	public int m_Reorg;

	private static Field[] g_arrayField = null;

	static {
		try {
			// FromObjDefID is field 4 and ToObjDefID is field 5, so getField(4) returns
			// g_arrayField[3].
			String arrayName[] = { "ID", "GlobalID", "TypeNum", "FromObjDefID", "ToObjDefID", "Reorg"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = ACxnDefRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 26;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// This writes the field directly, so it overwrites any existing GlobalID without calling
		// onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	public IGUID getGlobalID() {
		return m_GlobalID;
	}
	
	public void setGlobalID(IGUID value) {
		m_GlobalID = value;
		onSetValue();
	}

	public int getTypeNum() {
		return m_TypeNum;
	}
	
	public void setTypeNum(int value) {
		m_TypeNum = value;
		onSetValue();
	}

	public IOID getFromObjDefID() {
		return ADLOIDConversion.toARIS(m_FromObjDefID);
	}
	
	public void setFromObjDefID(IOID value) {
		m_FromObjDefID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getToObjDefID() {
		return ADLOIDConversion.toARIS(m_ToObjDefID);
	}
	
	public void setToObjDefID(IOID value) {
		m_ToObjDefID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public int getReorg() {
		return m_Reorg;
	}
	
	public void setReorg(int value) {
		m_Reorg = value;
		onSetValue();
	}
}
