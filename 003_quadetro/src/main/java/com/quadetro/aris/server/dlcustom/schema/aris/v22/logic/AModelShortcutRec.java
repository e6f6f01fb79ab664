/*
 * Record for a model shortcut: a group reference, a global identifier and the reference of the
 * entry the shortcut stands for. The static block resolves four fields, the inherited ID first,
 * for 1-based access through getField. Setters assign the value and then call onSetValue. Both
 * references are kept in DL form and converted on each access, and initializeIfNew assigns a fresh
 * GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IModelShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelShortcutRec extends AArisRecord implements
		IModelShortcutRec {

	public IDLOID m_GroupID;
	public IGUID m_GlobalID;
	public IDLOID m_ShortcutForID;

	private static Field g_arrayField[] = null;

	static {
		try {
			// getField(4) returns m_ShortcutForID. A failed lookup prints a stack trace and leaves
			// that slot and every slot after it null.
			String a_arrayFieldName[] = { "ID", "GroupID", "GlobalID",
					"ShortcutForID" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = AModelShortcutRec.class.getField("m_"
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
		return 45;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// Overwrites GlobalID after the base initialization and does not call onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IOID getGroupID() {
		return ADLOIDConversion.toARIS(m_GroupID);
	}

	@Override
	public void setGroupID(IOID GroupID) {
		m_GroupID = ADLOIDConversion.toDL(GroupID);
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

	@Override
	public IOID getShortcutForID() {
		return ADLOIDConversion.toARIS(m_ShortcutForID);
	}

	@Override
	public void setShortcutForID(IOID ShortcutForID) {
		// Stored in DL form, like GroupID, and turned back into an IOID by getShortcutForID on
		// each read.
		m_ShortcutForID = ADLOIDConversion.toDL(ShortcutForID);
		onSetValue();
	}
}
