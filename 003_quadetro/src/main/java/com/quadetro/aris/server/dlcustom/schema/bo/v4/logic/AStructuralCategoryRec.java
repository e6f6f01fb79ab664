/*
 * Stores a record holding a name and a short ordering number, and exposes both through setters
 * that call onSetValue() after each write. A static reflection table maps columns 1 to 3 (ID,
 * Name, OrderNum) onto the public fields, so the base record can access them by column.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IStructuralCategoryRec;

import java.lang.reflect.Field;

public class AStructuralCategoryRec extends AArisRecord implements IStructuralCategoryRec {
	
	public String	m_Name;
	public short	m_OrderNum;
	
	/**
	 * If a field name is missing, the stack trace is printed and the following slots are left
	 * null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"Name",
				"OrderNum",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = AStructuralCategoryRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 3 gives index 2, which is m_OrderNum. Column 0 throws an exception.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 12;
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
}
