/*
 * Maps one time-stamp attribute record between table columns and public fields, in the same layout
 * as the time attribute record but with an ATimeStamp value. Column names are resolved to m_
 * fields once in a static block and cached in a shared array whose order defines the column
 * numbers. Each setter writes its field and then calls onSetValue. OID-typed columns are stored as
 * IDLOID and pass through ADLOIDConversion in both directions.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrTimeStampDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeStampDefRec
			extends AArisRecord
			implements IAttrTimeStampDefRec {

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
	public ATimeStamp m_TimeStampValue;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"AttrTypeNum",
				"ParentItemID",
				"LanguageID",
				"TimeStampValue"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = AAttrTimeStampDefRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			// On an unknown name the exception is only printed. Fields resolved before it stay
			// set, the rest of the array remains null, and getField then returns null for those
			// columns.
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Example: column 5 reads index 4, m_TimeStampValue.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 104;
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
	public ATimeStamp getTimeStampValue() {
		return m_TimeStampValue;
	}

	@Override
	public void setTimeStampValue(final ATimeStamp _TimeStampValue) {
		m_TimeStampValue = _TimeStampValue;
		onSetValue();
	}

}
