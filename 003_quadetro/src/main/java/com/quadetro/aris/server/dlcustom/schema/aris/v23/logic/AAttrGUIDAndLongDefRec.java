/*
 * Holds one row of table 110: an attribute type number, a parent item, a language, a GUID and an
 * int value. The public m_ fields are the columns, and a static array built once per class lets
 * the base record reach them by one-based field ID through reflection. Each setter stores its
 * value and then calls onSetValue. Only the parent and language IDs pass through ADLOIDConversion;
 * the GUID is kept in the type callers pass.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrGUIDAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrGUIDAndLongDefRec extends AArisRecord implements IAttrGUIDAndLongDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public IGUID m_GUIDValue;

	public int m_LongValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// Field IDs follow this order from 1: "ID" 1, "GUIDValue" 5, "LongValue" 6. "m_ID"
			// comes from the inherited public fields, as it is not declared here.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "GUIDValue", "LongValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrGUIDAndLongDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Valid IDs are 1 to 6. For example, ID 5 reads slot 4, which is m_GUIDValue.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 110; // tableidAttrGUIDAndLongDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrGUIDAndLongDefRec-Methoden */

	@Override
	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	@Override
	public void setAttrTypeNum(int sAttrTypeNum) {
		m_AttrTypeNum = sAttrTypeNum;
		onSetValue();
	}

	@Override
	public IOID getParentItemID() {
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	@Override
	public void setParentItemID(IOID ParentItemID) {
		m_ParentItemID = ADLOIDConversion.toDL(ParentItemID);
		onSetValue();
	}

	@Override
	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	@Override
	public void setLanguageID(IOID LanguageID) {
		m_LanguageID = ADLOIDConversion.toDL(LanguageID);
		onSetValue();
	}

	@Override
	public IGUID getGUIDValue() {
		return m_GUIDValue;
	}

	@Override
	public void setGUIDValue(IGUID GUIDValue) {
		// Unlike the ID setters, the GUID is stored as the same object passed in, with no
		// conversion.
		m_GUIDValue = GUIDValue;
		onSetValue();
	}

	@Override
	public int getLongValue() {
		return m_LongValue;
	}

	@Override
	public void setLongValue(int LongValue) {
		m_LongValue = LongValue;
		onSetValue();
	}

}
