/*
 * Stores a record with a name, a short order number, the ID of a parent record and an enabled
 * flag. A static reflection table maps 1-based columns onto these public fields for the base
 * record's column access. Setters write and then call onSetValue(). The parent ID passes through
 * ADLOIDConversion in both directions, so it is stored as IDLOID but handed out as IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISubCategoryRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubCategoryRec extends AArisRecord implements ISubCategoryRec {
	
	public String	m_Name;
	public short	m_OrderNum;
	public IDLOID	m_StructuralCategoryID;
	public boolean	m_IsEnabled;
	
	/**
	 * Five entries, with m_ID coming from a superclass. If a lookup fails, the remaining entries
	 * are left null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"Name",
				"OrderNum",
				"StructuralCategoryID",
				"IsEnabled",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ASubCategoryRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 4 gives index 3, which is m_StructuralCategoryID. Columns outside 1 to 5 throw an
		// exception.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 13;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public String getName() {
		return m_Name;
	}
	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}
	public short getOrderNum() {
		return m_OrderNum;
	}
	public void setOrderNum(short value) {
		m_OrderNum = value;
		onSetValue();
	}
	public IOID getStructuralCategoryID() {
		return ADLOIDConversion.toARIS(m_StructuralCategoryID);
	}
	public void setStructuralCategoryID(IOID value) {
		// The conversion happens before onSetValue(), so the field already holds the IDLOID form
		// when that call runs.
		m_StructuralCategoryID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public boolean isIsEnabled() {
		return m_IsEnabled;
	}
	public void setIsEnabled(boolean value) {
		m_IsEnabled = value;
		onSetValue();
	}
}
