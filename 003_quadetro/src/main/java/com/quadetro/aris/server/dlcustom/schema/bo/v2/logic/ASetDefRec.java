/*
 * Holds the single name of one row of table 40, and setName calls the inherited onSetValue after
 * the assignment. A static array of reflected fields maps field number 1 to m_ID and 2 to m_Name
 * for the inherited record code.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class ASetDefRec extends com.quadetro.aris.server.dlcustom.AArisRecord
	implements com.quadetro.aris.server.dlcustom.schema.bo.v2.ISetDefRec {

	/**
	 * Field name.
	 */
	public String					m_Name;

	@Override
	public int getTableID() {
		return 40;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public String getName() {
		return m_Name;
	}

	@Override
	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}
	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			final String arrayFieldNames[] = { "ID", "Name" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ASetDefRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// Only field numbers 1 and 2 are valid here. A fieldID of 0 gives index -1 and throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}

}
