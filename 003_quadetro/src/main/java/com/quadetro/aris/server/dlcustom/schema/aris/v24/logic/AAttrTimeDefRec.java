/*
 * Holds one record of a time-valued attribute: an attribute type number, references to a parent
 * item and a language, and an ATime value. The two references are kept internally as IDLOID and
 * converted to and from IOID by ADLOIDConversion on every get and set. Each setter stores its
 * value and then calls the inherited onSetValue. A static table, built once when the class loads,
 * maps 1-based field numbers to reflected public fields for the base class.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrTimeDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AAttrTimeDefRec extends AArisRecord implements IAttrTimeDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public ATime m_TimeValue;

	private static Field[] g_arrayField = null;

	static {
		try {
			// The order of this array sets the field numbers, so fieldID 1 is ID and fieldID 4 is
			// LanguageID. "ID" resolves to a public m_ID inherited from a supertype, because
			// getField also searches superclasses.
			String arrayName[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TimeValue"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = AAttrTimeDefRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 103;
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

	public ATime getTimeValue() {
		return m_TimeValue;
	}
	
	public void setTimeValue(ATime value) {
		m_TimeValue = value;
		onSetValue();
	}
}
