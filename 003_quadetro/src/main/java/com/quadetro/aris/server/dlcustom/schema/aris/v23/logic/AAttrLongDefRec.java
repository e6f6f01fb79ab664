/*
 * Holds one row of table 106: an attribute type number, a parent item, a language and a single int
 * value. A static array, filled once per class by reflection, ties one-based field IDs to the
 * public m_ fields so the base record can read and write columns by number. Each setter stores its
 * value and then calls onSetValue. The two ID fields are converted between IOID and IDLOID on
 * every get and set.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrLongDefRec extends AArisRecord implements IAttrLongDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public int m_LongValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// Five names give IDs 1 to 5: "ID" 1, "AttrTypeNum" 2, "LongValue" 5. "m_ID" is taken
			// from inherited public fields, since it is not declared here.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "LongValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrLongDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Maps ID n to slot n-1. For example, ID 5 gives m_LongValue; 0 or 6 is out of range.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 106; // tableidAttrLongDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrLongDefRec-Methoden */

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
	public int getLongValue() {
		return m_LongValue;
	}

	@Override
	public void setLongValue(int LongValue) {
		m_LongValue = LongValue;
		onSetValue();
	}

}
