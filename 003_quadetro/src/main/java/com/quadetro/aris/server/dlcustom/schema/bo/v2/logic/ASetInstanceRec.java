/*
 * Represents one row of table 44 that points to a set definition through the IDLOID kept in
 * m_SetDefID, exposed as an IOID through ADLOIDConversion. The setter converts the value, stores
 * it and then calls the inherited onSetValue. Field numbers 1 and 2 reach m_ID and m_SetDefID
 * through the reflected-field array built when the class loads.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class ASetInstanceRec extends com.quadetro.aris.server.dlcustom.AArisRecord
	implements com.quadetro.aris.server.dlcustom.schema.bo.v2.ISetInstanceRec {

	/**
	 * Field set definition ID.
	 */
	public  com.quadetro.dl.IDLOID	m_SetDefID;

	@Override
	public int getTableID() {
		return 44;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSetDefID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_SetDefID);
	}

	@Override
	public void setSetDefID(com.quadetro.aris.common.datatypes.IOID value) {
		m_SetDefID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}
	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// Each entry becomes a lookup of m_ plus the name, so SetDefID resolves to the public
			// field m_SetDefID.
			final String arrayFieldNames[] = { "ID", "SetDefID" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ASetInstanceRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// fieldID 2 gives index 1, which is m_SetDefID.
		return g_arrayField[fieldID - 1];
	}


}
