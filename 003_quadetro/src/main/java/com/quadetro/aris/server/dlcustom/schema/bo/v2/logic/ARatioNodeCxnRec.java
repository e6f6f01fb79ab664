/*
 * Stores one row of table 81: a connection between a predecessor and a successor ratio node, plus
 * a short order number. The predecessor and successor are kept as IDLOID, converted to IOID when
 * read and back to IDLOID when written. Each setter finishes with the inherited onSetValue. A
 * static array of reflected fields, built at class load, maps field numbers 1 to 4 to ID, PredID,
 * SuccID and OrderNum.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

/**
 * Ratio node connection. Connects a predecessor ratio node with a successor
 * ratio node.
 */
public class ARatioNodeCxnRec extends com.quadetro.aris.server.dlcustom.AArisRecord
	implements com.quadetro.aris.server.dlcustom.schema.bo.v2.IRatioNodeCxnRec {

	/**
	 * Field predecessor.
	 */
	public  com.quadetro.dl.IDLOID	m_PredID;
	
	/**
	 * Field successor.
	 */
	public com.quadetro.dl.IDLOID m_SuccID;
	
	/**
	 * Order number of the connection.
	 */
	public short m_OrderNum;

	@Override
	public int getTableID() {
		return 81;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getPredID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_PredID);
	}

	@Override
	public void setPredID(com.quadetro.aris.common.datatypes.IOID value) {
		m_PredID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSuccID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_SuccID);
	}

	@Override
	public void setSuccID(com.quadetro.aris.common.datatypes.IOID value) {
		m_SuccID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

	@Override
	public short getOrderNum() {
		return m_OrderNum;
	}

	@Override
	public void setOrderNum(short value) {
		// Nothing here compares the order number with other connections, so duplicates or gaps are
		// stored as given.
		m_OrderNum = value;
		onSetValue();
	}
	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// Appending a new name at the end keeps the existing field numbers stable. Inserting
			// one in the middle renumbers every later field.
			final String arrayFieldNames[] = { "ID", "PredID", "SuccID", "OrderNum" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ARatioNodeCxnRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// fieldID 4 reads index 3, which is m_OrderNum.
		return g_arrayField[fieldID - 1];
	}

}
