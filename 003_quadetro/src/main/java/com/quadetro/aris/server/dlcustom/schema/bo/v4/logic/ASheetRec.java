/*
 * Holds one database record as public fields that code built on AArisRecord can read and write by
 * column number through reflection. A static block builds the column-to-field table once, when the
 * class loads, and getField turns a 1-based column into a Field from that table. Each setter
 * writes its field and then calls onSetValue(). ID accessors convert between the IOID type that
 * callers use and the IDLOID type that is stored.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASheetRec extends AArisRecord implements ISheetRec {
	
	public String	m_Name;
	public IDLOID	m_SubCategoryID1;
	public IDLOID	m_SubCategoryID2;
	public IDLOID	m_RulesID;
	public boolean	m_IsEnabled;
	
	/**
	 * Entries follow the order of the name list. Index 0 is m_ID, which is not declared here;
	 * Class.getField also finds public fields of superclasses, so it must come from one. If a name
	 * is not found, the stack trace is printed and every slot after it stays null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"Name",
				"SubCategoryID1",
				"SubCategoryID2",
				"RulesID",
				"IsEnabled",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ASheetRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Columns are 1-based. Column 3 gives index 2, which is m_SubCategoryID1. Column 0, or any
		// column above 6, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 62;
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
	public IOID getSubCategoryID1() {
		return ADLOIDConversion.toARIS(m_SubCategoryID1);
	}
	public void setSubCategoryID1(IOID value) {
		// The IOID is converted to the stored IDLOID before onSetValue() runs, so that call
		// already sees the new value.
		m_SubCategoryID1 = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public IOID getSubCategoryID2() {
		return ADLOIDConversion.toARIS(m_SubCategoryID2);
	}
	public void setSubCategoryID2(IOID value) {
		m_SubCategoryID2 = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public IOID getRulesID() {
		return ADLOIDConversion.toARIS(m_RulesID);
	}
	public void setRulesID(IOID value) {
		m_RulesID = ADLOIDConversion.toDL(value);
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
