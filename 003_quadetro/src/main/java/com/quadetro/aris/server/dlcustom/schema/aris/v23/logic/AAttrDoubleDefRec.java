/*
 * Holds one row of table 107: an attribute type number, a parent item, a language and a single
 * double value. A static array built once per class maps one-based field IDs to the public m_
 * fields by reflection, so the base record can reach each column by number. Each setter stores its
 * value and then calls onSetValue. The ID properties are converted with ADLOIDConversion, so
 * callers see IOID while the fields keep IDLOID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrDoubleDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleDefRec extends AArisRecord implements IAttrDoubleDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public double m_DoubleValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// Five names give field IDs 1 to 5 in this order: "ID" is 1 and "DoubleValue" is 5.
			// "m_ID" is resolved from inherited public fields because this class does not declare
			// it.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "DoubleValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrDoubleDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Maps ID n to slot n-1. For example, ID 4 gives m_LanguageID; ID 0 or 6 is outside the
		// five-entry array.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 107; // tableidAttrDoubleDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrDoubleDefRec-Methoden */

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
	public double getDoubleValue() {
		return m_DoubleValue;
	}

	@Override
	public void setDoubleValue(double DoubleValue) {
		m_DoubleValue = DoubleValue;
		onSetValue();
	}

}
