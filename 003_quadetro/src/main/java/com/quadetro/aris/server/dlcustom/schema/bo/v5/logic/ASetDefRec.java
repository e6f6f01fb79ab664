package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISetDefRec;

import java.lang.reflect.Field;

/**
 * TSetDef is the default translation for database table SetDef
 */
public class ASetDefRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements ISetDefRec {
	/**
	 * This is the record's only own attribute; being public is what lets the static block find it
	 * by reflection.
	 */
	public String m_Name; // attribute ID = Name

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// With two entries, only attribute IDs 1 and 2 are valid for getField.
			String[] arrayNames = new String[] {	"ID",
													"Name",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ASetDefRec.class.getField("m_" + arrayNames[i]);
		} catch (NoSuchFieldException e_Fatal) {
			e_Fatal.printStackTrace(); // should never be thrown - stack to out!
		}
	}

	/**
	 * Returns field descriptor that accesses the field ID
	 * (note IDs are 1-based!)
	 * @see AArisRecord#getField(int)
	 */
	@Override
	protected Field getField(int p_nID) {
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 40;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute SetDef.Name
	 */
	public String getName() {
		return m_Name;
	}
	/**
	 * Sets the value of attribute SetDef.Name
	 */
	public void setName(String p_Name) {
		// The value is stored as passed, null included, with no check before onSetValue.
		m_Name = p_Name;
		onSetValue();
	}

}
