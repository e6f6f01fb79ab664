/*
 * Holds one font-style-sheet row in public fields: a GUID and a default flag. The base record
 * accesses these by reflection through 1-based field numbers. A new record receives a fresh GUID
 * in initializeIfNew. Both setters call onSetValue after they assign.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IFontStyleSheetRec;

import java.lang.reflect.Field;

public class AFontStyleSheetRec extends AArisRecord implements IFontStyleSheetRec {

	public IGUID				m_GlobalID;
	public boolean				m_DefaultStyleSheet;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// Three names give the field numbers 1 to 3, so DefaultStyleSheet is 3.
			String[] arrayFieldName = { "ID", "GlobalID", "DefaultStyleSheet" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= AFontStyleSheetRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 12;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
		// The GUID is generated after the base initialisation and assigned directly, without
		// calling onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	/* ### GlobalID ### */

	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	public void setGlobalID(IGUID globalID)
	{
		m_GlobalID = globalID;
		onSetValue();
	}

	/* ### DefaultStyleSheet ### */

	public boolean isDefaultStyleSheet()
	{
		return m_DefaultStyleSheet;
	}

	public void setDefaultStyleSheet(boolean defaultStyleSheet)
	{
		// This sets only this record's flag; no other sheet record is changed here.
		m_DefaultStyleSheet = defaultStyleSheet;
		onSetValue();
	}

}
