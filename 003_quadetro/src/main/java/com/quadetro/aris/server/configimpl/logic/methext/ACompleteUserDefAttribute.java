/*
 * Holds one user-defined attribute type as plain values: type numbers, order, group, highest value
 * index, GUID, localized names and the list of permitted values. It is built either from raw
 * numbers, after which names and values come through the two setters, or from a VUserDefAttr
 * record, which it converts field by field into AUserName and AUserAttrValue objects. Every getter
 * returns the stored field itself, so a returned array is the same instance held here.
 */
package com.quadetro.aris.server.configimpl.logic.methext;

import com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue;
import com.quadetro.aris.common.arismethod.AUserAttrValue;
import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.ICompleteUserDefAttribute;

public class ACompleteUserDefAttribute implements ICompleteUserDefAttribute {
	
	private int m_nNewAttrTypeNum;
	private int m_nRefAttrTypeNum;
	private int m_nOrderNum;
	private int m_nAttrGroupTypeNum;
	private int m_nMaxValueIndex;
	private IGUID m_Guid;
	private IUserName[] m_lstNames;
	private IUserAttrValue[] m_lstValues;

	/**
	 * Sets only the scalar fields and the GUID; the name and value arrays stay null until
	 * setLstNames and setLstValues are called.
	 */
	public ACompleteUserDefAttribute(int nNewAttrTypeNum, int nAttrGroupTypeNum, int nRefAttrTypeNum,
									 int nOrderNum, int nMaxValueIndex, IGUID guid) {
		m_Guid = guid;
		m_nAttrGroupTypeNum = nAttrGroupTypeNum;
		m_nNewAttrTypeNum = nNewAttrTypeNum;
		m_nRefAttrTypeNum = nRefAttrTypeNum;
		m_nOrderNum = nOrderNum;
		m_nMaxValueIndex = nMaxValueIndex;
	}
		
	public ACompleteUserDefAttribute(VUserDefAttr udAttr) {
		// Passes the scalar fields to the other constructor first, turning the record's raw GUID
		// into an IGUID through the server runtime's GUID factory.
		this(	udAttr.m_UserAttr.m_shAttrTypeNum,
				udAttr.m_UserAttr.m_shAttrGroupTypeNum,
				udAttr.m_shRefAttrTypeNum,
				udAttr.m_shOrderNum,
				udAttr.m_shMaxValueIndex,
				AServerRuntime.theInstance().getGUIDFactory().createGUID(udAttr.m_guid));
		// Builds one AUserName per record name, keeping index order and locale id.
		m_lstNames = new AUserName[udAttr.m_lstNames.length];
		for (int i = 0; i < udAttr.m_lstNames.length; ++i) {
			m_lstNames[i] = new AUserName(udAttr.m_lstNames[i].m_nLocaleId, udAttr.m_lstNames[i].m_sName);
		}
		VUserDefAttrValue[] v_values = udAttr.m_Values;
		m_lstValues = new IUserAttrValue[v_values.length];
		// Each value gets its own GUID, type number, order number and localized names; a record
		// with zero values gives an empty array, not null.
		for (int i = 0; i < v_values.length; ++i) {
			m_lstValues[i] = new AUserAttrValue(
					AServerRuntime.theInstance().getGUIDFactory().createGUID(v_values[i].m_guid),
					v_values[i].m_nTypeNum, v_values[i].m_nOrderNum, getValueNames(v_values[i]));
		}
	}

	public void setLstNames(IUserName[] newNames) {
		m_lstNames = newNames;
	}

	public void setLstValues(IUserAttrValue[] newValues) {
		m_lstValues = newValues;
	}

	/**
	 * Converts a value's name records into AUserName objects in the same order; it is used only
	 * while converting a record.
	 */
	private IUserName[] getValueNames(VUserDefAttrValue valueDefinition) {
		IUserName[] valueNames = new IUserName[valueDefinition.m_ValueNames.length];
		for (int i = 0; i < valueDefinition.m_ValueNames.length; ++i) {
			VNameStruct name = valueDefinition.m_ValueNames[i];
			valueNames[i] = new AUserName(name.m_nLocaleId, name.m_sName);
		}
		return valueNames;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.config.ICompleteUserDefAttribute#getValues()
	 */
	public IUserAttrValue[] getValues() {
		return m_lstValues;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.config.ICompleteUserDefAttribute#getGroupAttrTypeNum()
	 */
	public int getGroupAttrTypeNum() {
		return m_nAttrGroupTypeNum;
	}

	public IGUID getGuid() {
		return m_Guid;
	}

	public IUserName[] getNames() {
		return m_lstNames;
	}

	public int getNewAttrTypeNum() {
		return m_nNewAttrTypeNum;
	}

	public int getRefAttrTypeNum() {
		return m_nRefAttrTypeNum;
	}

	public int getOrderNum() {
		return m_nOrderNum;
	}

	public int getMaxValueIndex() {
		return m_nMaxValueIndex;
	}

}
