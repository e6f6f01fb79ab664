package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISetMemberRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TSetMember is the default translation for database table SetMember
 */
public class ASetMemberRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements ISetMemberRec {
	/**
	 * Mixes a plain string attribute with an OID; only the OID goes through ADLOIDConversion.
	 */
	public String m_FID; // attribute ID = FID
	public IDLOID m_SetDefID; // OID

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// Attribute IDs are ID 1, FID 2 and SetDefID 3; inserting a name shifts every ID after
			// it.
			String[] arrayNames = new String[] {	"ID",
													"FID",
													"SetDefID",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ASetMemberRec.class.getField("m_" + arrayNames[i]);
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
		// getField(3) yields index 2, which is m_SetDefID.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 42;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute SetMember.FID
	 */
	public String getFID() {
		return m_FID;
	}
	/**
	 * Sets the value of attribute SetMember.FID
	 */
	public void setFID(String p_FID) {
		// The string is stored as passed, with no trimming or null check.
		m_FID = p_FID;
		onSetValue();
	}

	/**
	 * Returns the value of attribute SetMember.SetDefID
	 */
	public IOID getSetDefID() {
		return ADLOIDConversion.toARIS(m_SetDefID);
	}
	/**
	 * Sets the value of attribute SetMember.SetDefID
	 */
	public void setSetDefID(IOID p_SetDefID) {
		m_SetDefID = ADLOIDConversion.toDL(p_SetDefID);
		onSetValue();
	}

}
