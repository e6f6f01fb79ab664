/*
 * Holds one row of table 108: an attribute type number, a parent item, a language, a double value
 * and an int value. The public m_ fields hold the columns, and a static array built once per class
 * maps the one-based field IDs used by the base record onto those fields by reflection. Each
 * setter stores its value and then calls onSetValue. The parent and language IDs are converted
 * between the IOID form callers use and the IDLOID form kept in the fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrDoubleAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleAndLongDefRec extends AArisRecord implements IAttrDoubleAndLongDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public double m_DoubleValue;

	public int m_LongValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// The order of names fixes the field IDs, since slot 0 is field ID 1: "ID" is 1,
			// "AttrTypeNum" 2 and "LongValue" 6. "m_ID" is not declared here, so getField finds it
			// among the inherited public fields.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "DoubleValue", "LongValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrDoubleAndLongDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Accepts IDs 1 to 6. For example, ID 3 reads slot 2, which is m_ParentItemID, while 0 or
		// 7 falls outside the array.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 108; // tableidAttrDoubleAndLongDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrDoubleAndLongDefRec-Methoden */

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
