/*
 * Describes one cell record of a table, linking a row ID and a column index to the item stored in
 * the cell. Its four columns are resolved by reflection into a static array in column order, and
 * getField returns the field for a 1-based column number. Row and item IDs are stored as IDLOID,
 * converted to IOID on read and back on write. Every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ICellRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACellRec
			extends AArisRecord
			implements ICellRec {

	/**
	 * Row in which the cell is located.
	 */
	public IDLOID m_RowID;
	/**
	 * Defines the column.
	 */
	public int m_KeyIndex;
	/**
	 * Specific value in the cell.
	 */
	public IDLOID m_ItemID;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"RowID",
				"KeyIndex",
				"ItemID"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = ACellRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Column 3 gives index 2, the int m_KeyIndex; only columns 1 to 4 are valid.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 80;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public IOID getRowID() {
		return ADLOIDConversion.toARIS(m_RowID);
	}

	@Override
	public void setRowID(final IOID _oidRowID) {
		m_RowID = ADLOIDConversion.toDL(_oidRowID);
		onSetValue();
	}

	@Override
	public int getKeyIndex() {
		return m_KeyIndex;
	}

	@Override
	public void setKeyIndex(final int _KeyIndex) {
		m_KeyIndex = _KeyIndex;
		onSetValue();
	}

	@Override
	public IOID getItemID() {
		return ADLOIDConversion.toARIS(m_ItemID);
	}

	@Override
	public void setItemID(final IOID _oidItemID) {
		m_ItemID = ADLOIDConversion.toDL(_oidItemID);
		onSetValue();
	}

}
