/*
 * Represents an attribute row with a type number, parent and language IDs and a double value as
 * public m_ fields behind typed accessors. The static block looks those fields up by reflection,
 * in list order, so getField can hand them out by 1-based column index. Each setter assigns first
 * and then calls onSetValue. The ID accessors translate through ADLOIDConversion between the IOID
 * type that callers use and the IDLOID type that is stored.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrDoubleDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleDefRec extends AArisRecord implements IAttrDoubleDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public double m_DoubleValue;

	protected Field getField(int index) {
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			String s_arrayField[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "DoubleValue" };
			g_arrayField = new Field[s_arrayField.length];
			// Class.getField also searches inherited public fields, so "m_ID" can resolve even
			// though this class declares no such field.
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrDoubleDefRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 107;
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

	public double getDoubleValue() {
		return m_DoubleValue;
	}

	public void setDoubleValue(double m_DoubleValue) {
		this.m_DoubleValue = m_DoubleValue;
		onSetValue();
	}

}
