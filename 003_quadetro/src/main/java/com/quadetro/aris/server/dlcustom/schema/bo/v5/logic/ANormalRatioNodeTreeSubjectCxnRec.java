package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Record of the connection table between normal ratio nodes and tree subjects
 */
public class ANormalRatioNodeTreeSubjectCxnRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements INormalRatioNodeTreeSubjectCxnRec {
	/**
	 * Both ends of the connection are stored as IDLOID; only the IOID form leaves this class.
	 */
	public IDLOID m_RatioNodeID; // OID
	public IDLOID m_TreeSubjectID; // OID

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// Attribute IDs follow this order: ID is 1, RatioNodeID is 2 and TreeSubjectID is 3.
			String[] arrayNames = new String[] {	"ID",
													"RatioNodeID",
													"TreeSubjectID",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ANormalRatioNodeTreeSubjectCxnRec.class.getField("m_" + arrayNames[i]);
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
		// Only IDs 1 to 3 are valid; p_nID 0 would read index -1 and throw.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 83;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute RatioNodeID
	 */
	public IOID getRatioNodeID() {
		return ADLOIDConversion.toARIS(m_RatioNodeID);
	}
	/**
	 * Sets the value of attribute RatioNodeID
	 */
	public void setRatioNodeID(IOID p_RatioNodeID) {
		// The conversion happens before onSetValue, so the notification sees the DL form already
		// stored.
		m_RatioNodeID = ADLOIDConversion.toDL(p_RatioNodeID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute TreeSubjectID
	 */
	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	/**
	 * Sets the value of attribute TreeSubjectID
	 */
	public void setTreeSubjectID(IOID p_TreeSubjectID) {
		m_TreeSubjectID = ADLOIDConversion.toDL(p_TreeSubjectID);
		onSetValue();
	}

}
