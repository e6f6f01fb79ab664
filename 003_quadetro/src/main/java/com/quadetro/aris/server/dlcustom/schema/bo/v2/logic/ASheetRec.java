/*
 * Stores one row of table 62: a name plus three references, two sub categories and a rules entry.
 * The reference fields hold IDLOID values and are converted to and from IOID through
 * ADLOIDConversion on every get and set, while the name passes through unchanged. Each setter
 * calls the inherited onSetValue after writing. A static array of reflected fields, filled once at
 * class load, gives the inherited record code numbered access to the five fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class ASheetRec extends com.quadetro.aris.server.dlcustom.AArisRecord
		implements
			com.quadetro.aris.server.dlcustom.schema.bo.v2.ISheetRec {

	/**
	 * Field name.
	 */
	public String m_Name;

	/**
	 * Field sub category 1.
	 */
	public com.quadetro.dl.IDLOID m_SubCategoryID1;

	/**
	 * Field sub category 2.
	 */
	public com.quadetro.dl.IDLOID m_SubCategoryID2;

	/**
	 * Field Rules ID.
	 */
	public com.quadetro.dl.IDLOID m_RulesID;

	@Override
	public int getTableID() {
		return 62;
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

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSubCategoryID1() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_SubCategoryID1);
	}

	@Override
	public void setSubCategoryID1(com.quadetro.aris.common.datatypes.IOID value) {
		// The two sub category fields are set independently: setting one leaves the other
		// untouched, and each call triggers its own onSetValue.
		m_SubCategoryID1 = com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toDL(value);
		onSetValue();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getSubCategoryID2() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_SubCategoryID2);
	}

	@Override
	public void setSubCategoryID2(com.quadetro.aris.common.datatypes.IOID value) {
		m_SubCategoryID2 = com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toDL(value);
		onSetValue();
	}

	@Override
	public com.quadetro.aris.common.datatypes.IOID getRulesID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toARIS(m_RulesID);
	}

	@Override
	public void setRulesID(com.quadetro.aris.common.datatypes.IOID value) {
		m_RulesID = com.quadetro.aris.server.dlcustom.ADLOIDConversion
				.toDL(value);
		onSetValue();
	}

	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// Field numbers follow this order: ID is 1, Name 2, SubCategoryID1 3, SubCategoryID2 4
			// and RulesID 5.
			final String arrayFieldNames[] = { "ID", "Name",
					"SubCategoryID1", "SubCategoryID2", "RulesID" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = ASheetRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// fieldID 5 maps to index 4, which is m_RulesID. fieldID 6 or higher throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}

}
