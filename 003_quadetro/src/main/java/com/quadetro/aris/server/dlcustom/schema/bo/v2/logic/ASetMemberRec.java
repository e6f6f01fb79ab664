/*
 * Holds one row of table 42: an FID string and a set definition reference. The reference is stored
 * as IDLOID and converted to and from IOID on each access. Both setters call the inherited
 * onSetValue after writing. The reflected-field array maps field numbers 1 to 3 onto ID, FID and
 * SetDefID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class ASetMemberRec extends com.quadetro.aris.server.dlcustom.AArisRecord
	implements com.quadetro.aris.server.dlcustom.schema.bo.v2.ISetMemberRec {

	/**
	 * Field FID.
	 */
	public  String	m_FID;
	
	/**
	 * Field set definition ID.
	 */
	
	public com.quadetro.dl.IDLOID m_SetDefID;

	@Override
	public int getTableID() {
		return 42;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public String getFID() {
		return m_FID;
	}

	@Override
	public void setFID(String value) {
		// The string is stored as passed, null or empty included, with no trimming or checking.
		m_FID = value;
		onSetValue();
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
			final String arrayFieldNames[] = { "ID", "FID", "SetDefID" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ASetMemberRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			// A name with no matching public field is only printed. The class still loads, and
			// getField later returns null for that slot.
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// fieldID 2 gives m_FID and fieldID 3 gives m_SetDefID.
		return g_arrayField[fieldID - 1];
	}

}
