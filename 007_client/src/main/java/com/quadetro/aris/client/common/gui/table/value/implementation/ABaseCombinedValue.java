package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;

import java.util.Set;
import java.util.TreeSet;

/**
 * base class for combined values which need AAttrValueTypeNum dependent possible values
 */
class ABaseCombinedValue extends ACombinedValue {

	protected String m_sTextLabel;
	protected int m_iAttrTypeNum;
	protected IAttributeMethod m_method;
	/**
	 * Must stay in the same order as the dropdown strings, because getSelectedType indexes it with
	 * the dropdown selection.
	 */
	protected AComboBoxItem[] m_comboItems;

	public ABaseCombinedValue(IAttributeMethod method, int iAttrTypeNum, String sLabel, String[] comboValues) {
		super(sLabel, comboValues);
		m_sTextLabel = sLabel;
		m_method = method;
		m_iAttrTypeNum = iAttrTypeNum;
	}
	
	public int getSelectedType() {
		// Requires m_comboItems to be set by the subclass constructor.
		return m_comboItems[getSelectedIndex()].getType();
	}
	
	public String getText() {
		return super.getText();
	}

	/**
	 * Determine the entries in the combobox.
	 */
	protected AComboBoxItem[] getPossibleComboBoxItems() {
		return getPossibleComboBoxItems(m_iAttrTypeNum);
	}
	
	/**
	 * Determine the entries in the combobox.
	 */
	protected AComboBoxItem[] getPossibleComboBoxItems(int attrTypeNum) {
		// Sorted by order number, then label. Unlike AAttrListValue, no blank entry is added, and
		// the result is empty when no value types are allowed.
		Set<AComboBoxItem> list = new TreeSet<AComboBoxItem>();
		
		// get all AttrValueTypeTblEntries
		for (final Integer valueTypeNum : (Set<Integer>) (Set) m_method.getAllowedAttrValueTypeNums(attrTypeNum)) {
			final int valueType = valueTypeNum;
			try {
				// Value types whose entries cannot be read are skipped.
				String attrValueTypeEntry = m_method.getAttrValueTypeTblEntry(attrTypeNum, valueType).AttrValueTypeEntry;
				int orderNum = m_method.getAttrTypeAttrTypeValueKeyEntry(attrTypeNum, valueType).OrderNum;
				list.add(new AComboBoxItem(valueType, attrValueTypeEntry, orderNum));
			} catch (AMethodException e) {
				// do nothing
			}
		}
		
		AComboBoxItem[] retList = list.toArray(new AComboBoxItem[list.size()]);

		return retList;
	}

	/**
	 * Sets the labels of the given items as the entries of the dropdown.
	 */
	protected void updateDropdownWithComboValues(AComboBoxItem[] comboValues) {
		// store comboValues in a String[]
		String[] values = new String[comboValues.length];
		for (int i = 0;i < values.length;i ++) {
			// Every item must be non-null, since its label is read directly.
			values[i] = new String (comboValues[i].toString());
		}
		// set in super
		super.setValue (m_sTextLabel, values);
	}
	
	/**
	 * @return attr type num the combovalues loaded depend on
	 */
	protected int getAttrTypeNum() {
		return m_iAttrTypeNum;
	}

}
