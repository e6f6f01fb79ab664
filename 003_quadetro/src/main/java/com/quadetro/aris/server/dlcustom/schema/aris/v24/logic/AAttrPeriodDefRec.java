/*
 * Represents an attribute row whose value is an APeriod, alongside a type number and parent and
 * language IDs, all held in public m_ fields. The static block resolves those fields by reflection
 * in list order for getField's 1-based column lookup. Setters assign and then call onSetValue. The
 * ID accessors convert between IOID and the stored IDLOID with ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrPeriodDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrPeriodDefRec extends AArisRecord implements IAttrPeriodDefRec {

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public APeriod m_PeriodValue;

	protected Field getField(int index) {
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			String s_arrayField[] = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "PeriodValue" };
			g_arrayField = new Field[s_arrayField.length];
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrPeriodDefRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			// A failed lookup stops the loop, which leaves that slot and all later slots null.
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 105;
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

	public APeriod getPeriodValue() {
		return m_PeriodValue;
	}

	public void setPeriodValue(APeriod m_PeriodValue) {
		// The period is stored as passed, with no conversion step, unlike the ID setters.
		this.m_PeriodValue = m_PeriodValue;
		onSetValue();
	}

}
