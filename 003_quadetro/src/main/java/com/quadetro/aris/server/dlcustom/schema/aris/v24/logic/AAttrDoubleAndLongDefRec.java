/*
 * Maps one attribute row onto public m_ fields with typed accessors: a type number, parent and
 * language IDs, a double and an int. A static block resolves those fields by reflection into an
 * array that getField serves by column index, so the order of the name list fixes each index.
 * Setters store the value and then call onSetValue, so that hook sees the new value. Object IDs
 * are kept as IDLOID and converted through ADLOIDConversion on each get and set.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrDoubleAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleAndLongDefRec extends AArisRecord implements IAttrDoubleAndLongDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public double m_DoubleValue;
	public int m_LongValue;

	protected Field getField(int index) {
		// Indices are 1-based, so getField(1) gives m_ID and getField(6) gives m_LongValue. An
		// index of 0 or 7 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			String s_arrayField[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "DoubleValue", "LongValue" };
			g_arrayField = new Field[s_arrayField.length];
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrDoubleAndLongDefRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 108;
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

	public int getLongValue() {
		return m_LongValue;
	}

	public void setLongValue(int m_LongValue) {
		this.m_LongValue = m_LongValue;
		onSetValue();
	}

}
