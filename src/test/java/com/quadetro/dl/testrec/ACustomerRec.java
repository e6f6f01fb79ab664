package com.quadetro.dl.testrec;

import com.quadetro.dl.logic.ARecord;

import java.lang.reflect.Field;

/**
 * Record class of the test schema's object type Customer (fields ID, Name, Age).
 */
public class ACustomerRec extends ARecord {
	public String m_Name;
	public int m_Age;

	private static final Field[] g_arrayField = ARecFields.of(ACustomerRec.class, "ID", "Name", "Age");

	protected Field getField(int nID) {
		return g_arrayField[nID - 1];
	}

	public int getTableID() {
		return 10;
	}
}
