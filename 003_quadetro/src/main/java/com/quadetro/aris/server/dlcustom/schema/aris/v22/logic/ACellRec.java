/*
 * Holds one cell row, linking a row ID, a key index and an item ID, in public fields that the base
 * record accesses by reflection through 1-based field numbers. The static table and getField turn
 * a number into a Field. Setters store the value, converting IOIDs to DL form, and then call
 * onSetValue. Getters convert back to IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ICellRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACellRec extends AArisRecord implements ICellRec {

	public IDLOID				m_RowID;
	public int					m_KeyIndex;
	public IDLOID				m_ItemID;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// These four names give the field numbers 1 to 4, so RowID is 2, KeyIndex is 3 and
			// ItemID is 4.
			String[] arrayFieldName = { "ID", "RowID", "KeyIndex", "ItemID" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= ACellRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// For example, number 4 gives index 3, which is m_ItemID. Numbers 0 or 5 and above throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 80;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	/* ### RowID ### */

	public IOID getRowID()
	{
		return ADLOIDConversion.toARIS(m_RowID);
	}

	public void setRowID(IOID rowID)
	{
		m_RowID	= ADLOIDConversion.toDL(rowID);
		onSetValue();
	}

	/* ### KeyIndex ### */

	public int getKeyIndex()
	{
		return m_KeyIndex;
	}

	public void setKeyIndex(int keyIndex)
	{
		m_KeyIndex = keyIndex;
		onSetValue();
	}

	/* ### ItemID ### */

	public IOID getItemID()
	{
		return ADLOIDConversion.toARIS(m_ItemID);
	}

	public void setItemID(IOID itemID)
	{
		m_ItemID	= ADLOIDConversion.toDL(itemID);
		onSetValue();
	}

}
