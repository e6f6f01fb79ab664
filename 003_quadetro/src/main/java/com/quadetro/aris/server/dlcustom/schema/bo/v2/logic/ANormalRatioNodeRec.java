/*
 * Holds one row of table 78: a sheet reference, a string value, a short type value, an int op
 * code, a short calculation accuracy and a KPI reference. The two reference fields are stored as
 * IDLOID and converted to and from IOID on each access, while the other fields pass through
 * unchanged. Every setter calls the inherited onSetValue after assigning. A reflection array built
 * at class load lets the inherited record code reach all seven entries by number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class ANormalRatioNodeRec
		extends
			com.quadetro.aris.server.dlcustom.AArisRecord
		implements
			com.quadetro.aris.server.dlcustom.schema.bo.v2.INormalRatioNodeRec {

	/**
	 * Field sheet ID.
	 */
	public com.quadetro.dl.IDLOID m_SheetID;

	/**
	 * Field string value.
	 */
	public String m_StringValue;

	/**
	 * Field type value.
	 */
	public short m_TypeValue;

	/**
	 * Field op code.
	 */
	public int m_OpCode;

	/**
	 * Field calculation accuracy.
	 */
	public short m_CalcAccuracy;

	/**
	 * Field KPI ID.
	 */
	public com.quadetro.dl.IDLOID m_KPIID;

	@Override
	public int getTableID() {
		return 78;
	}

	@Override
	public void initializeIfNew() {
		// Adds nothing beyond the superclass, so any primitive field that is never set keeps its
		// Java default of 0.
		super.initializeIfNew();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSheetID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_SheetID);
	}

	@Override
	public void setSheetID(com.quadetro.aris.common.datatypes.IOID value) {
		m_SheetID = com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toDL(value);
		onSetValue();
	}

	@Override
	public String getStringValue() {
		return m_StringValue;
	}

	@Override
	public void setStringValue(String value) {
		m_StringValue = value;
		onSetValue();
	}

	@Override
	public short getTypeValue() {
		return m_TypeValue;
	}

	@Override
	public void setTypeValue(short value) {
		// The parameter is a short, so a caller holding an int must cast it, and values outside
		// -32768 to 32767 wrap during that cast.
		m_TypeValue = value;
		onSetValue();
	}

	@Override
	public int getOpCode() {
		return m_OpCode;
	}

	@Override
	public void setOpCode(int value) {
		m_OpCode = value;
		onSetValue();
	}

	@Override
	public short getCalcAccuracy() {
		return m_CalcAccuracy;
	}

	@Override
	public void setCalcAccuracy(short value) {
		m_CalcAccuracy = value;
		onSetValue();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getKPIID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_KPIID);
	}

	@Override
	public void setKPIID(com.quadetro.aris.common.datatypes.IOID value) {
		m_KPIID = com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toDL(value);
		onSetValue();
	}

	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// This order sets field numbers 1 to 7: ID, SheetID, StringValue, TypeValue, OpCode,
			// CalcAccuracy and KPIID. getField below depends on this exact sequence.
			final String arrayFieldNames[] = { "ID", "SheetID", "StringValue",
					"TypeValue", "OpCode", "CalcAccuracy", "KPIID" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ANormalRatioNodeRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// fieldID 5 maps to index 4, which is m_OpCode. fieldID 8 is past the seven entries and
		// throws ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}

}
