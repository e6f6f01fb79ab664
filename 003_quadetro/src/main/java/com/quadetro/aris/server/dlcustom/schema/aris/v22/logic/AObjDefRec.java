/*
 * Record for an object definition with global and referenced GUIDs, a type number, a group
 * reference and an int Reorg value. Six field names, the inherited ID first, are resolved at class
 * load so getField can return them by 1-based index. Each setter assigns its value and then calls
 * onSetValue. Only the group reference is converted between DL and IOID forms, and initializeIfNew
 * gives each new record a fresh GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IObjDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefRec extends AArisRecord implements IObjDefRec {

	public IGUID m_GlobalID;
	public int m_TypeNum;
	public IDLOID m_GroupID;
	public IGUID m_RefGlobalID;
	public int m_Reorg;

	private static Field g_arrayField[] = null;

	static {
		try {
			// Index 5 is RefGlobalID and 6 Reorg; getField(7) throws
			// ArrayIndexOutOfBoundsException.
			String a_arrayFieldName[] = { "ID", "GlobalID", "TypeNum",
					"GroupID", "RefGlobalID", "Reorg" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = AObjDefRec.class.getField("m_"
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
		return 25;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// Only GlobalID is generated here. RefGlobalID has to be set through setRefGlobalID,
		// which, unlike this line, calls onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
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

	@Override
	public int getTypeNum() {
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int TypeNum) {
		m_TypeNum = TypeNum;
		onSetValue();
	}

	@Override
	public IOID getGroupID() {
		return ADLOIDConversion.toARIS(m_GroupID);
	}

	@Override
	public void setGroupID(IOID GroupID) {
		// Stored in DL form; getGroupID converts it back on each call.
		m_GroupID = ADLOIDConversion.toDL(GroupID);
		onSetValue();
	}

	@Override
	public IGUID getRefGlobalID() {
		return m_RefGlobalID;
	}

	@Override
	public void setRefGlobalID(IGUID RefGlobalID) {
		m_RefGlobalID = RefGlobalID;
		onSetValue();
	}

	@Override
	public int getReorg() {
		return m_Reorg;
	}

	@Override
	public void setReorg(int Reorg) {
		m_Reorg = Reorg;
		onSetValue();
	}
}
