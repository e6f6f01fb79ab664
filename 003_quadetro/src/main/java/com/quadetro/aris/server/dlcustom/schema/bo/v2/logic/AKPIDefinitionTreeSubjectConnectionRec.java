/*
 * Stores one row of table 58 that links a KPI definition to a tree subject, with both held as
 * IDLOID references. The getters and setters convert between IOID and IDLOID through
 * ADLOIDConversion. Every setter ends with the inherited onSetValue. A static block run at class
 * load resolves the fields by name into an array indexed by field number minus one.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

/**
 * KPI definition Tree Subject Connection record.
 */
public class AKPIDefinitionTreeSubjectConnectionRec
		extends
			com.quadetro.aris.server.dlcustom.AArisRecord
		implements
			com.quadetro.aris.server.dlcustom.schema.bo.v2.IKPIDefinitionTreeSubjectConnectionRec {

	/**
	 * Field KPI Definition.
	 */
	public com.quadetro.dl.IDLOID m_KPIDefinitionID;

	/**
	 * Field Tree Subject.
	 */
	public com.quadetro.dl.IDLOID m_TreeSubjectID;

	@Override
	public int getTableID() {
		return 58;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getKPIDefinitionID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}

	@Override
	public void setKPIDefinitionID(com.quadetro.aris.common.datatypes.IOID value) {
		// The field keeps the IDLOID form, and getKPIDefinitionID converts it back with toARIS on
		// each call.
		m_KPIDefinitionID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getTreeSubjectID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_TreeSubjectID);
	}

	@Override
	public void setTreeSubjectID(com.quadetro.aris.common.datatypes.IOID value) {
		m_TreeSubjectID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// Each name must match the field name after the m_ prefix exactly. A mismatch raises
			// NoSuchFieldException, which the catch below prints, leaving that slot and the ones
			// after it null.
			final String arrayFieldNames[] = { "ID", "KPIDefinitionID", "TreeSubjectID"};

			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = AKPIDefinitionTreeSubjectConnectionRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// With three names, the valid field numbers are 1 to 3, and fieldID 2 returns
		// m_KPIDefinitionID.
		return g_arrayField[fieldID - 1];
	}
}
