package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * Combined value for DOUBLE_LONG attributes
 */
public class ADoubleLongCombinedValue extends ABaseCombinedValue {

	public ADoubleLongCombinedValue(IAttributeMethod method, int iAttrTypeNum) {
		// An empty label and a single empty entry are placeholders until the items below are
		// loaded.
		super(method, iAttrTypeNum, "", new String[] { "" });
		
		m_comboItems = getPossibleComboBoxItems();
		updateDropdownWithComboValues(m_comboItems);
		
		// An empty list leaves nothing selected.
		if (m_comboItems.length > 0) {
			// initialize with default value
			setSelectedIndex(0);
		}
	}

	/**
	 * Compute possible elements: get possible values from parent AttrTypeNum
	 */
	protected AComboBoxItem[] getPossibleComboBoxItems() {
		// take entries from parent AttrTypeNum
		try {
			// The dropdown lists the value types of the mandatory attribute type, not those of
			// m_iAttrTypeNum.
			int parentAttrTypeNum = m_method.getAttrTypeTblEntry(m_iAttrTypeNum).MandatoryAttrTypeNum;
			AComboBoxItem[] entries = super.getPossibleComboBoxItems(parentAttrTypeNum);
			return entries;
		} catch (AMethodException e) {
			// A failed lookup yields an empty dropdown.
			return new AComboBoxItem[0];
		}
	}

}
