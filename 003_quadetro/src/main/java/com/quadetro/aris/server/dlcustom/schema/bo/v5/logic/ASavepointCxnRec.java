package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISavepointCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TSavepointCxn is the default translation for database table SavepointCxn
 */
public class ASavepointCxnRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements ISavepointCxnRec {
	/**
	 * Source and target are kept as IDLOID; nothing here prevents both from being the same.
	 */
	public IDLOID m_SourceID; // OID
	public IDLOID m_TargetID; // OID

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// This list order gives SourceID ID 2 and TargetID ID 3; ID 1 is the inherited m_ID.
			String[] arrayNames = new String[] {	"ID",
													"SourceID",
													"TargetID",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ASavepointCxnRec.class.getField("m_" + arrayNames[i]);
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
		// IDs above 3 throw ArrayIndexOutOfBoundsException.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 100;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute SavepointCxn.SourceID
	 */
	public IOID getSourceID() {
		return ADLOIDConversion.toARIS(m_SourceID);
	}
	/**
	 * Sets the value of attribute SavepointCxn.SourceID
	 */
	public void setSourceID(IOID p_SourceID) {
		// onSetValue is called on every set, even when the converted value equals the old one.
		m_SourceID = ADLOIDConversion.toDL(p_SourceID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute SavepointCxn.TargetID
	 */
	public IOID getTargetID() {
		return ADLOIDConversion.toARIS(m_TargetID);
	}
	/**
	 * Sets the value of attribute SavepointCxn.TargetID
	 */
	public void setTargetID(IOID p_TargetID) {
		m_TargetID = ADLOIDConversion.toDL(p_TargetID);
		onSetValue();
	}

}
