package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.util.Set;
import java.util.TreeSet;

/**
 * <p>Drop-Down-Listwerte, deren Inhalte von den erlaubten value types des Attributtyps abhaengig sind.
 */
@SuppressWarnings("serial")
public class AAttrListValue extends AListValue {
	
	private IAttributeMethod m_method;
	private int m_iAttrTypeNum;
	
	/**
	 * Parallel to the displayed strings: index i here is entry i in the dropdown. Index 0 is the
	 * blank entry and holds null.
	 */
	private AComboBoxItem[] m_comboBoxItems;
	
	public AAttrListValue(IAttributeMethod method, int iAttrTypeNum) {
		
		// Starts with an empty list because the real entries need m_method, which is set below.
		super(new String[0]);
		
		m_method = method;
		m_iAttrTypeNum = iAttrTypeNum;
		
		// Index 0 is the blank entry.
		setValue(getPossibleComboBoxItems());
		// initially select the first element
		setSelectedIndex(0);
	}

	/**
	 * A String[] or Integer goes to super unchanged and leaves m_comboBoxItems as it was. Any
	 * other value must be an AComboBoxItem[].
	 */
	public void setValue(Object value) {
		// if String[] or Integer -> call super
		if ((value instanceof String[]) || (value instanceof Integer)) {
			super.setValue(value);
		} else { // assume AComboBoxItem[]
			final AComboBoxItem[] items = (AComboBoxItem[])value;
			// store comboValues in a String[]
			String[] strItems = new String[items.length];
			for (int i = 0;i < strItems.length;i ++) {
				// A null item, such as the leading blank entry, is shown as a single space.
				strItems [i] = new String (items[i] != null ?  items[i].toString() : " ");
			}
			// set in super which represents the displayed UI component
			super.setValue(strItems);
			
			// remember items
			m_comboBoxItems = items;
		}
	}
	
	public Object getValue() {
		// same as super
		return super.getValue();
	}
	
	public int getSelectedType() {
		// Index 0 holds the null blank entry, so a non-blank entry must be selected.
		return m_comboBoxItems[getSelectedIndex()].getType();
	}
	
	/**
	 * Determine the entries in the combobox.
	 */
	private AComboBoxItem[] getPossibleComboBoxItems() {
		// The TreeSet sorts by order number, then label. Items equal in both collapse into one.
		Set<AComboBoxItem> list = new TreeSet<AComboBoxItem>();
		
		// get all AttrValueTypeTblEntries
		for (final Integer valueTypeNum : (Set<Integer>) (Set) m_method.getAllowedAttrValueTypeNums(m_iAttrTypeNum)) {
			final int valueType = valueTypeNum;
			// Value types whose entries cannot be read are left out of the list.
			try {
				String sText = m_method.getAttrValueTypeTblEntry(m_iAttrTypeNum, valueType).AttrValueTypeEntry;
				int orderNum = m_method.getAttrTypeAttrTypeValueKeyEntry(m_iAttrTypeNum, valueType).OrderNum;
				list.add(new AComboBoxItem(valueType, sText, orderNum));
			} catch (AMethodException e) {
				// do nothing
			}
		}

		AComboBoxItem[] possibleItems = list.toArray(new AComboBoxItem[list.size()]);
		
		// add a blank element at the beginning
		AComboBoxItem[] entries = new AComboBoxItem[possibleItems.length + 1];
		// Copying starts at index 1, so entries[0] stays null as the blank entry.
		System.arraycopy(possibleItems, 0, entries, 1, possibleItems.length);
		
		return entries;
	}
	
}
