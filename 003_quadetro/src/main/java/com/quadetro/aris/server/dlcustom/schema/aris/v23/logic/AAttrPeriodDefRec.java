/*
 * Holds one row of table 105: an attribute type number, a parent item, a language and a period
 * value. The public m_ fields are the columns, and a static array built once per class maps
 * one-based field IDs to them through reflection so the base record can address each column by
 * number. Each setter stores its value and then calls onSetValue. The parent and language IDs are
 * converted between IOID and IDLOID; the period is kept as passed.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrPeriodDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrPeriodDefRec extends AArisRecord implements IAttrPeriodDefRec {

	public int m_AttrTypeNum;

	public IDLOID m_ParentItemID;

	public IDLOID m_LanguageID;

	public APeriod m_PeriodValue;

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// Field IDs run 1 to 5 in this order: "ID" 1, "PeriodValue" 5. "m_ID" is resolved from
			// inherited public fields because this class does not declare it.
			String[] arrayShortFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "PeriodValue" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrPeriodDefRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Maps ID n to slot n-1. For example, ID 2 gives m_AttrTypeNum; 0 or 6 lies outside the
		// array.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 105; // tableidAttrPeriodDef
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrPeriodDefRec-Methoden */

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
	public APeriod getPeriodValue() {
		return m_PeriodValue;
	}

	@Override
	public void setPeriodValue(APeriod PeriodValue) {
		// The same APeriod object the caller passes is stored, so a later change made by the
		// caller through that object is seen by this record.
		m_PeriodValue = PeriodValue;
		onSetValue();
	}

}
