/*
 * Record with a parent-group reference and a global identifier, built like the other record
 * classes here. A static name list resolved by reflection backs the 1-based getField. Each setter
 * assigns its value and then calls onSetValue, and initializeIfNew gives every new record a fresh
 * GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGroupRec extends AArisRecord implements IGroupRec {

	public IDLOID m_ParentGroupID;
	public IGUID m_GlobalID;

	private static Field g_arrayField[] = null;

	static {
		try {
			// The list order sets the index: 1 is the inherited ID, 2 ParentGroupID and 3
			// GlobalID; any higher index throws ArrayIndexOutOfBoundsException.
			String a_arrayFieldName[] = { "ID", "ParentGroupID", "GlobalID" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = AGroupRec.class.getField("m_"
						+ a_arrayFieldName[i]);

		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		}
	}

	// field indices are 1-based
	protected Field getField(int length) {
		return g_arrayField[length - 1];
	}

	public int getTableID() {
		return 20;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// Runs after the base initialization and overwrites any GlobalID already present. It
		// assigns the field directly, so onSetValue is not called for this value.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IOID getParentGroupID() {
		return ADLOIDConversion.toARIS(m_ParentGroupID);
	}

	@Override
	public void setParentGroupID(IOID ParentGroupID) {
		m_ParentGroupID = ADLOIDConversion.toDL(ParentGroupID);
		onSetValue();
	}

	@Override
	public IGUID getGlobalID() {
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(IGUID GlobalID) {
		m_GlobalID = GlobalID;
		onSetValue();
	}
}
