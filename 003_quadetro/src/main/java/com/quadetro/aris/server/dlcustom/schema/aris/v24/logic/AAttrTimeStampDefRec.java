/*
 * Holds one record of a timestamp-valued attribute: an attribute type number, references to a
 * parent item and a language, and an ATimeStamp value. The references are stored as IDLOID and
 * exposed as IOID, with ADLOIDConversion converting them on each access. Each setter calls
 * onSetValue after it stores the value. The base class reads and writes fields by number through
 * the static reflected-field table.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrTimeStampDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AAttrTimeStampDefRec extends AArisRecord implements IAttrTimeStampDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public ATimeStamp m_TimeStampValue;

	private static Field[] g_arrayField = null;

	static {
		try {
			// A field number is the array index plus one, so fieldID 5 reaches m_TimeStampValue.
			// Reordering these names changes which field each number selects.
			String arrayName[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TimeStampValue"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = AAttrTimeStampDefRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			// A failed lookup is only printed, and the slots after the failing name stay null.
			e.printStackTrace();
		}
	}
	
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 104;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}
	
	public void setAttrTypeNum(int value) {
		m_AttrTypeNum = value;
		onSetValue();
	}

	public IOID getParentItemID() {
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}
	
	public void setParentItemID(IOID value) {
		m_ParentItemID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getLanguageID() {
		return ADLOIDConversion.toARIS(m_LanguageID);
	}
	
	public void setLanguageID(IOID value) {
		m_LanguageID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public ATimeStamp getTimeStampValue() {
		return m_TimeStampValue;
	}
	
	public void setTimeStampValue(ATimeStamp value) {
		m_TimeStampValue = value;
		onSetValue();
	}
}
