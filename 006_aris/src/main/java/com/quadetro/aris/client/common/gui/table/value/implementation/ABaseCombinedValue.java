package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;

import java.util.TreeSet;

/**
 * Subclasses must fill m_comboItems so that each item's index matches its dropdown index before
 * getSelectedType is called.
 */
class ABaseCombinedValue extends ACombinedValue {

protected String m_sTextLabel;

protected int m_iAttrTypeNum;

protected IAttributeMethod m_method;

protected AComboBoxItem[] m_comboItems;

public ABaseCombinedValue(IAttributeMethod m_method, int iAttrTypeNum, String sTextLabel, String[] values) {
    super(sTextLabel, values);
    this.m_method = m_method;
    this.m_iAttrTypeNum = iAttrTypeNum;
}

/**
 * This fails if m_comboItems is still unset or is shorter than the dropdown.
 */
public int getSelectedType() {
    return m_comboItems[getSelectedIndex()].getType();
}

public String getText() {
    return super.getText();
}

/**
 * Returns the all allowed value types for the specified attribute type.
 * 
 * @return all allowed value types
 */
protected AComboBoxItem[] getPossibleComboBoxItems() {
    return getPossibleComboBoxItems(m_iAttrTypeNum);
}

/**
 * Returns the all allowed value types for the specified attribute type.
 */

protected AComboBoxItem[] getPossibleComboBoxItems(int iAttrTypeNum) {
    // Get value types for current attribute type.
    TreeSet tree = new TreeSet();
    for (Integer integer : m_method.getAllowedAttrValueTypeNums(iAttrTypeNum)) {
        int iAttrValueTypeNum = integer.intValue();
        // Value types whose lookups throw AMethodException are skipped; unlike AAttrListValue, no
        // leading empty entry is added.
        try {
            // Get value type name and order number.
            String sAttrValueTypeName = m_method.getAttrValueTypeTblEntry(iAttrTypeNum, iAttrValueTypeNum).AttrValueTypeEntry;
            int iOrderNum = m_method.getAttrTypeAttrTypeValueKeyEntry(iAttrTypeNum, iAttrValueTypeNum).OrderNum;
            // Create item for value type.
            tree.add(new AComboBoxItem(iAttrValueTypeNum, sAttrValueTypeName, iOrderNum));
        }
        catch (AMethodException exception) {
        }
    }

    return (AComboBoxItem[])tree.toArray(new AComboBoxItem[tree.size()]);

}

/**
 * Every element must be non-null, because toString is called on each one; m_comboItems is not
 * touched, so the caller keeps both in step.
 */
protected void updateDropdownWithComboValues(AComboBoxItem[] comboValues) {
    String[] values = new String[comboValues.length];
    for (int i = 0; i < values.length; i++)
        values[i] = new String(comboValues[i].toString());
    super.setValue(m_sTextLabel, values);
}

protected int getAttrTypeNum() {
    return m_iAttrTypeNum;
}
}
