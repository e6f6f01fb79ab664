package com.quadetro.dl.testrec;

import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.ARecord;

import java.lang.reflect.Field;

/**
 * Record class of the test schema's object type Purchase (fields ID, CustomerID, Title, Price).
 */
public class APurchaseRec extends ARecord {
	public IDLOID m_CustomerID;
	public String m_Title;
	public double m_Price;

	private static final Field[] g_arrayField = ARecFields.of(APurchaseRec.class, "ID", "CustomerID", "Title", "Price");

	protected Field getField(int nID) {
		return g_arrayField[nID - 1];
	}

	public int getTableID() {
		return 11;
	}
}
