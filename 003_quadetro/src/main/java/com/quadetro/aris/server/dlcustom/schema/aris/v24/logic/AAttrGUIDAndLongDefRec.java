/*
 * Carries an attribute row as public m_ fields: a type number, parent and language IDs, a GUID and
 * an int. Reflection in the static block builds a column table in name-list order, and getField
 * reads it by 1-based index. Every setter writes its field and then calls onSetValue. The parent
 * and language IDs are stored as IDLOID and exposed as IOID through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrGUIDAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrGUIDAndLongDefRec extends AArisRecord implements IAttrGUIDAndLongDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	/**
	 * The GUID is held and returned as given, unlike the ID fields, which pass through
	 * ADLOIDConversion.
	 */
	public IGUID m_GUIDValue;
	public int m_LongValue;

	protected Field getField(int index) {
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			String s_arrayField[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "GUIDValue", "LongValue" };
			g_arrayField = new Field[s_arrayField.length];
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrGUIDAndLongDefRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			// On a failed lookup the loop stops here, so that slot and every later one stay null,
			// and getField then returns null for them.
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 110;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	public void setAttrTypeNum(int m_AttrTypeNum) {
		this.m_AttrTypeNum = m_AttrTypeNum;
		onSetValue();
	}

	public IOID getParentItemID() {
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	public void setParentItemID(IOID m_ParentItemID) {
		this.m_ParentItemID = ADLOIDConversion.toDL(m_ParentItemID);
		onSetValue();
	}

	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	public void setLanguageID(IOID m_LanguageID) {
		this.m_LanguageID = ADLOIDConversion.toDL(m_LanguageID);
		onSetValue();
	}

	public IGUID getGUIDValue() {
		return m_GUIDValue;
	}

	public void setGUIDValue(IGUID m_GUIDValue) {
		this.m_GUIDValue = m_GUIDValue;
		onSetValue();
	}

	public int getLongValue() {
		return m_LongValue;
	}

	public void setLongValue(int m_LongValue) {
		this.m_LongValue = m_LongValue;
		onSetValue();
	}

}
