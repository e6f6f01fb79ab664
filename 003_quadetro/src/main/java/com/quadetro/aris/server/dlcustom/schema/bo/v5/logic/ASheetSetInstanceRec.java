package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISheetSetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TSheetSetInstance is the default translation for database table SheetSetInstance
 */
public class ASheetSetInstanceRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements ISheetSetInstanceRec {
	/**
	 * Links a sheet to a set instance through two OIDs, both stored as IDLOID.
	 */
	public IDLOID m_SheetID; // OID
	public IDLOID m_SetInstanceID; // OID

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// This order fixes the IDs: ID is 1, SheetID is 2 and SetInstanceID is 3.
			String[] arrayNames = new String[] {	"ID",
													"SheetID",
													"SetInstanceID",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ASheetSetInstanceRec.class.getField("m_" + arrayNames[i]);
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
		// IDs outside 1 to 3 throw ArrayIndexOutOfBoundsException.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 64;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute SheetSetInstance.SheetID
	 */
	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	/**
	 * Sets the value of attribute SheetSetInstance.SheetID
	 */
	public void setSheetID(IOID p_SheetID) {
		// The field is assigned before onSetValue, so the notification sees the new OID.
		m_SheetID = ADLOIDConversion.toDL(p_SheetID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute SheetSetInstance.SetInstanceID
	 */
	public IOID getSetInstanceID() {
		return ADLOIDConversion.toARIS(m_SetInstanceID);
	}
	/**
	 * Sets the value of attribute SheetSetInstance.SetInstanceID
	 */
	public void setSetInstanceID(IOID p_SetInstanceID) {
		m_SetInstanceID = ADLOIDConversion.toDL(p_SetInstanceID);
		onSetValue();
	}

}
