package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TSheet is the default translation for database table Sheet
 */
public class ASheetRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements ISheetRec {
	/**
	 * Three OID attributes are stored as IDLOID and exposed as IOID, alongside two boolean flags.
	 */
	public String m_Name; // attribute ID = Name
	public IDLOID m_SubCategoryID1; // OID
	public IDLOID m_SubCategoryID2; // OID
	public IDLOID m_RulesID; // OID
	public boolean m_IsEnabled; // attribute ID = IsEnabled
	public boolean m_AutoSyncEnable; // attribute ID = AutoSyncEnable

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// Seven entries give attribute IDs 1 to 7; AutoSyncEnable is ID 7 and sits at index 6.
			String[] arrayNames = new String[] {	"ID",
													"Name",
													"SubCategoryID1",
													"SubCategoryID2",
													"RulesID",
													"IsEnabled",
													"AutoSyncEnable",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ASheetRec.class.getField("m_" + arrayNames[i]);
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
		// getField(8) or getField(0) throws ArrayIndexOutOfBoundsException.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		// A fixed value for this class, independent of any field value.
		return 62;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute Sheet.Name
	 */
	public String getName() {
		return m_Name;
	}
	/**
	 * Sets the value of attribute Sheet.Name
	 */
	public void setName(String p_Name) {
		m_Name = p_Name;
		onSetValue();
	}

	/**
	 * Returns the value of attribute Sheet.SubCategoryID1
	 */
	public IOID getSubCategoryID1() {
		return ADLOIDConversion.toARIS(m_SubCategoryID1);
	}
	/**
	 * Sets the value of attribute Sheet.SubCategoryID1
	 */
	public void setSubCategoryID1(IOID p_SubCategoryID1) {
		// SubCategoryID1 and SubCategoryID2 are set independently; nothing ties one to the other.
		m_SubCategoryID1 = ADLOIDConversion.toDL(p_SubCategoryID1);
		onSetValue();
	}

	/**
	 * Returns the value of attribute Sheet.SubCategoryID2
	 */
	public IOID getSubCategoryID2() {
		return ADLOIDConversion.toARIS(m_SubCategoryID2);
	}
	/**
	 * Sets the value of attribute Sheet.SubCategoryID2
	 */
	public void setSubCategoryID2(IOID p_SubCategoryID2) {
		m_SubCategoryID2 = ADLOIDConversion.toDL(p_SubCategoryID2);
		onSetValue();
	}

	/**
	 * Returns the value of attribute Sheet.RulesID
	 */
	public IOID getRulesID() {
		return ADLOIDConversion.toARIS(m_RulesID);
	}
	/**
	 * Sets the value of attribute Sheet.RulesID
	 */
	public void setRulesID(IOID p_RulesID) {
		m_RulesID = ADLOIDConversion.toDL(p_RulesID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute Sheet.IsEnabled
	 */
	public boolean isIsEnabled() {
		return m_IsEnabled;
	}
	/**
	 * Sets the value of attribute Sheet.IsEnabled
	 */
	public void setIsEnabled(boolean p_IsEnabled) {
		// Each flag setter calls onSetValue even when the flag already holds the value.
		m_IsEnabled = p_IsEnabled;
		onSetValue();
	}

	/**
	 * Returns the value of attribute Sheet.AutoSyncEnable
	 */
	public boolean isAutoSyncEnable() {
		// Unlike IsEnabled, this attribute name has no "Is" prefix, so its getter is
		// isAutoSyncEnable.
		return m_AutoSyncEnable;
	}
	/**
	 * Sets the value of attribute Sheet.AutoSyncEnable
	 */
	public void setAutoSyncEnable(boolean p_AutoSyncEnable) {
		m_AutoSyncEnable = p_AutoSyncEnable;
		onSetValue();
	}

}
