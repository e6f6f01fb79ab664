/*
 * Records one link in table 83 between a ratio node and a subject. Each side is kept as an IDLOID
 * and handed out as an IOID through ADLOIDConversion. The setters assign the converted value and
 * then call the inherited onSetValue. A static array of reflected fields gives the inherited
 * record code numbered access to ID, RatioNodeID and SubjectID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class ANormalRatioNodeSubjectCxnRec
		extends
			com.quadetro.aris.server.dlcustom.AArisRecord
		implements
			com.quadetro.aris.server.dlcustom.schema.bo.v2.INormalRatioNodeSubjectCxnRec {

	/**
	 * Field RID of connected Ratio Node.
	 */
	public com.quadetro.dl.IDLOID m_RatioNodeID;
	
	/**
	 * Field RID of connected Subject.
	 */
	public com.quadetro.dl.IDLOID m_SubjectID;

	@Override
	public int getTableID() {
		return 83;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getRatioNodeID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_RatioNodeID);
	}

	@Override
	public void setRatioNodeID(com.quadetro.aris.common.datatypes.IOID value) {
		// Converting with toDL before storing keeps the public field in the IDLOID form that the
		// reflected field array exposes.
		m_RatioNodeID = com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toDL(value);
		onSetValue();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSubjectID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_SubjectID);
	}

	@Override
	public void setSubjectID(com.quadetro.aris.common.datatypes.IOID value) {
		m_SubjectID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}
	
	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			final String arrayFieldNames[] = { "ID", "RatioNodeID",
					"SubjectID" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ANormalRatioNodeSubjectCxnRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// Field number 2 yields m_RatioNodeID and field number 3 yields m_SubjectID.
		return g_arrayField[fieldID - 1];
	}

}
