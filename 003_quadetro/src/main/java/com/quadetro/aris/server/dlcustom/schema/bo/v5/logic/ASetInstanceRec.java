package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TSetInstance is the default translation for database table SetInstance
 */
public class ASetInstanceRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements ISetInstanceRec {
	/**
	 * Held as IDLOID; getSetDefID converts it to IOID on each call.
	 */
	public IDLOID m_SetDefID; // OID

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// ID 1 resolves to m_ID inherited from the superclass, and SetDefID becomes ID 2.
			String[] arrayNames = new String[] {	"ID",
													"SetDefID",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ASetInstanceRec.class.getField("m_" + arrayNames[i]);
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
		return 44;
	}

	@Override
	public void initializeIfNew() {
		// Only delegates, so a new instance gets exactly the superclass initialisation.
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute SetInstance.SetDefID
	 */
	public IOID getSetDefID() {
		return ADLOIDConversion.toARIS(m_SetDefID);
	}
	/**
	 * Sets the value of attribute SetInstance.SetDefID
	 */
	public void setSetDefID(IOID p_SetDefID) {
		// The IOID is converted before it is stored, and onSetValue follows the assignment.
		m_SetDefID = ADLOIDConversion.toDL(p_SetDefID);
		onSetValue();
	}

}
