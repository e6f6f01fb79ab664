/*
 * Stores a font style sheet record with a global ID and a flag marking the default sheet. A static
 * block maps its three columns to public m_ fields for getField, and new records receive a
 * generated GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IFontStyleSheetRec;

import java.lang.reflect.Field;

public class AFontStyleSheetRec
			extends AArisRecord
			implements IFontStyleSheetRec {

	/**
	 * Global identifier of the font style sheet.
	 */
	public IGUID m_GlobalID;
	/**
	 * If TRUE, this font style sheet is the default style sheet.
	 */
	public boolean m_DefaultStyleSheet;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"GlobalID",
				"DefaultStyleSheet"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = AFontStyleSheetRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Column 3 maps to index 2, m_DefaultStyleSheet.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 12;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
		// Set after the superclass initialization without calling onSetValue, so a new sheet
		// starts with its own GUID in place of any earlier value.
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
	public boolean isDefaultStyleSheet() {
		return m_DefaultStyleSheet;
	}

	@Override
	public void setDefaultStyleSheet(final boolean _isDefaultStyleSheet) {
		// The flag is stored before onSetValue runs, so that call reads the new value.
		m_DefaultStyleSheet = _isDefaultStyleSheet;
		onSetValue();
	}

}
