/*
 * Holds the values of one row of table 55 as public fields: a name, a type name, an FID, a default
 * visibility flag and a group type. Each setter writes its field and then calls the inherited
 * onSetValue. A value assigned straight to a public field skips that call. A static array of
 * reflected fields is built once when the class loads and maps 1-based field numbers onto these
 * fields for the inherited record code.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

public class AKPIDefinitionRec extends com.quadetro.aris.server.dlcustom.AArisRecord
	implements com.quadetro.aris.server.dlcustom.schema.bo.v2.IKPIDefinitionRec {

	/**
	 * Field name.
	 */
	public String					m_Name;
	
	/**
	 * The typename of the kpi definition.
	 */
	public String m_TypeName;
	
	/**
	 * FID of the kpi definition
	 */
	public String m_FID;
	
	/**
	 * Default visibility of the KPI definition.
	 */
	public boolean m_DefaultVisibleFlag;
	
	/**
	 * GroupType of the KPI
	 */
	public String m_GroupType;

	@Override
	public int getTableID() {
		return 55;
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
	public String getTypeName() {
		return m_TypeName;
	}

	@Override
	public void setTypeName(String value) {
		m_TypeName = value;
		onSetValue();
	}

	@Override
	public String getFID() {
		return m_FID;
	}

	@Override
	public void setFID(String value) {
		m_FID = value;
		onSetValue();
	}

	@Override
	public boolean isDefaultVisibleFlag() {
		return m_DefaultVisibleFlag;
	}

	@Override
	public void setDefaultVisibleFlag(boolean value) {
		// The setter calls onSetValue on every call, even when the new flag equals the current
		// one.
		m_DefaultVisibleFlag = value;
		onSetValue();
	}

	@Override
	public String getGroupType() {
		return m_GroupType;
	}

	@Override
	public void setGroupType(String value) {
		m_GroupType = value;
		onSetValue();
	}
	/**
	 * Cache for fields collected from reflection API.
	 */
	private static java.lang.reflect.Field[] g_arrayField = null;

	static {
		try {
			// The position gives the field number, so DefaultVisibleFlag is 5 and GroupType is 6.
			// Inserting a name in the middle shifts every later number.
			final String arrayFieldNames[] = { "ID", "Name", "TypeName", "FID",
					"DefaultVisibleFlag", "GroupType" };
			int fieldCount = arrayFieldNames.length;
			g_arrayField = new java.lang.reflect.Field[fieldCount];

			for (int i = 0; i < fieldCount; i++)
				// look up each public field by its name
				g_arrayField[i] = AKPIDefinitionRec.class.getField("m_"
						+ arrayFieldNames[i]);

		} catch (java.lang.NoSuchFieldException e) {
			// A failed lookup is only printed and the class still loads. The slot that failed and
			// every slot after it stay null.
			e.printStackTrace();
		}
	}

	@Override
	protected java.lang.reflect.Field getField(int fieldID) {
		// fieldID 4 maps to index 3, which is m_FID.
		return g_arrayField[fieldID - 1];
	}

}
