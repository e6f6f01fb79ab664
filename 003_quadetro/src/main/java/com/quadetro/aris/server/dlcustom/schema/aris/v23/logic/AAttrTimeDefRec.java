/*
 * Holds one record of a time-valued attribute, keeping each column in a public field so generic
 * record code can reach it by reflection. The static block resolves the five m_ fields once per
 * class, in column order, and getField maps a 1-based column number onto that array. Setters
 * assign first and then call onSetValue, so that call sees the new value. The parent and language
 * IDs are kept as IDLOID and converted to and from IOID through ADLOIDConversion on every access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrTimeDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeDefRec
			extends AArisRecord
			implements IAttrTimeDefRec {

	/**
	 * Type number of this attribute.
	 */
	public int m_AttrTypeNum;
	/**
	 * Definition of an object that is assigned this attribute value.
	 */
	public IDLOID m_ParentItemID;
	/**
	 * Language in which this attribute is maintained.
	 */
	public IDLOID m_LanguageID;
	/**
	 * Attribute value.
	 */
	public ATime m_TimeValue;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"AttrTypeNum",
				"ParentItemID",
				"LanguageID",
				"TimeValue"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				// Class.getField searches public fields, inherited ones included, so the ID entry
				// resolves even though m_ID is not declared in this class.
				g_arrayField[i] = AAttrTimeDefRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Column 1 maps to index 0 (m_ID) and column 5 to m_TimeValue; column 0 or 6 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 103;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	@Override
	public void setAttrTypeNum(final int _AttrTypeNum) {
		m_AttrTypeNum = _AttrTypeNum;
		onSetValue();
	}

	@Override
	public IOID getParentItemID() {
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	@Override
	public void setParentItemID(final IOID _oidParentItemID) {
		m_ParentItemID = ADLOIDConversion.toDL(_oidParentItemID);
		onSetValue();
	}

	@Override
	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	@Override
	public void setLanguageID(final IOID _oidLanguageID) {
		m_LanguageID = ADLOIDConversion.toDL(_oidLanguageID);
		onSetValue();
	}

	@Override
	public ATime getTimeValue() {
		return m_TimeValue;
	}

	@Override
	public void setTimeValue(final ATime _TimeValue) {
		m_TimeValue = _TimeValue;
		onSetValue();
	}

}
