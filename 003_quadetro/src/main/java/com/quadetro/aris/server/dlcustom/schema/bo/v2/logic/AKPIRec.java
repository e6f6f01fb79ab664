/*
 * Represents one row of table 72 that holds two references, a sheet and a KPI definition. Both are
 * kept as IDLOID values and exposed as IOID through ADLOIDConversion. Each setter writes its field
 * and then calls the inherited onSetValue. The static field array serves the numbered field access
 * of the inherited record code.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class AKPIRec extends com.quadetro.aris.server.dlcustom.AArisRecord
	implements com.quadetro.aris.server.dlcustom.schema.bo.v2.IKPIRec {

	/**
	 * Field Sheet ID.
	 */
	public  com.quadetro.dl.IDLOID	m_SheetID;
	
	/**
	 * Field KPIDefinition ID.
	 */
	public com.quadetro.dl.IDLOID m_KPIDefinitionID;

	@Override
	public int getTableID() {
		return 72;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSheetID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_SheetID);
	}

	@Override
	public void setSheetID(com.quadetro.aris.common.datatypes.IOID value) {
		m_SheetID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// SheetID is field 2 and KPIDefinitionID is field 3. These numbers follow this array,
			// not the order in which the accessor methods appear in the class.
			final String arrayFieldNames[] = { "ID", "SheetID", "KPIDefinitionID"};
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = AKPIRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// Subtracting 1 turns the 1-based field number into an array index, so fieldID 3 gives
		// m_KPIDefinitionID.
		return g_arrayField[fieldID - 1];
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getKPIDefinitionID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}

	@Override
	public void setKPIDefinitionID(com.quadetro.aris.common.datatypes.IOID value) {
		m_KPIDefinitionID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
