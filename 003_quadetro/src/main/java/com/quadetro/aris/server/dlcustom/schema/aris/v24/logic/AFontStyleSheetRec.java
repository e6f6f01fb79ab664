/*
 * Holds one record with a global ID and a boolean marking the default style sheet, which is read
 * through isDefaultStyleSheet. initializeIfNew assigns a new GUID after the base initialization,
 * and the setters call onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IFontStyleSheetRec;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AFontStyleSheetRec extends AArisRecord implements IFontStyleSheetRec {

	public IGUID m_GlobalID;
	public boolean m_DefaultStyleSheet;

	private static Field[] g_arrayField = null;

	static {
		try {
			// There are only three fields: fieldID 2 selects m_GlobalID and fieldID 3 selects
			// m_DefaultStyleSheet.
			String arrayName[] = { "ID", "GlobalID", "DefaultStyleSheet"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = AFontStyleSheetRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 12;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// The field is written directly, replacing any earlier GlobalID without an onSetValue
		// call.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	public IGUID getGlobalID() {
		return m_GlobalID;
	}
	
	public void setGlobalID(IGUID value) {
		m_GlobalID = value;
		onSetValue();
	}

	public boolean isDefaultStyleSheet() {
		return m_DefaultStyleSheet;
	}
	
	public void setDefaultStyleSheet(boolean value) {
		m_DefaultStyleSheet = value;
		onSetValue();
	}
}
