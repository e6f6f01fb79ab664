/*
 * Holds the values of one row of table 82 as public fields: a name and a parent reference. The
 * parent is stored as an IDLOID and converted to and from IOID through ADLOIDConversion on each
 * get and set. Every setter assigns its field and then calls the inherited onSetValue. A static
 * array of reflected fields gives the inherited record code access to each field by a 1-based
 * number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class AInstanceFolderRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements com.quadetro.aris.server.dlcustom.schema.bo.v2.IInstanceFolderRec {

	/**
	 * Field name.
	 */
	public String m_Name;
	
	/**
	 * Field parent.
	 */
	public com.quadetro.dl.IDLOID m_ParentID;

	@Override
	public int getTableID() {
		return 82;
	}

	@Override
	public void initializeIfNew() {
		// Only delegates to the superclass, so no field declared here gets a class-specific
		// default.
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
	public com.quadetro.aris.common.datatypes.IOID getParentID() {
		return com.quadetro.aris.server.dlcustom.ADLOIDConversion.toARIS(m_ParentID);
	}

	@Override
	public void setParentID(com.quadetro.aris.common.datatypes.IOID value) {
		m_ParentID = com.quadetro.aris.server.dlcustom.ADLOIDConversion.toDL(value);
		onSetValue();
	}

	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// The position in this array is the field number, so ID is 1, Name 2 and ParentID 3.
			// m_ID is not declared in this class, and Class.getField finds it because it also
			// searches public fields of supertypes.
			final String arrayFieldNames[] = { "ID", "Name", "ParentID" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = AInstanceFolderRec.class
						.getField("m_" + arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// Subtracting 1 turns the 1-based field number into an index, so fieldID 3 reads slot 2,
		// m_ParentID. A fieldID of 0, or any value above 3, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}

}
