package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.util.TreeSet;

/**
 * Class representing the list of possible value types of an attribute as a
 * <code>AListValue</code> with only unique entries that each reference a
 * specific value type.
 */
public class AAttrListValue extends AListValue {

/**
 * Attribute type number that represents the attribute type for which allowed
 * value types are displayed.
 */
private int m_iAttrTypeNum;

/**
 * Client method instance for access to the database.
 */
private IAttributeMethod m_method;

/**
 * Possible entries in list.
 */
private AComboBoxItem[] m_comboBoxItems;

/**
 * Constructor for the a list of possible value types for a specified
 * attribute type.
 */
public AAttrListValue(IAttributeMethod method, int iAttrTypeNum) {
	// The list starts empty because the real entries are built from m_method and m_iAttrTypeNum,
	// which are only assigned below.
	super(new String[0]);

    m_method = method;
    m_iAttrTypeNum = iAttrTypeNum;

    // Get value types for current attribute type.
    setValue(getPossibleComboBoxItems());
    
    // Set default value - empty line.
    setSelectedIndex(0);
}

/**
 * Sets the input values for the list of possible attribute value types.
 */
public void setValue(Object attrValueTypesObj) {
    // Just for using super's setValue.
    if (attrValueTypesObj instanceof String[] || attrValueTypesObj instanceof Integer)
        super.setValue(attrValueTypesObj);
    else {
        // Create a temporary string array and call super's setValue.
        AComboBoxItem[] attrValueTypes = (AComboBoxItem[])attrValueTypesObj;
        // Null entries, such as the leading empty slot, are shown as a single space so that each
        // display index still matches m_comboBoxItems.
        String[] values = new String[attrValueTypes.length];
        for (int i = 0; i < values.length; i++)
            values[i] = new String(attrValueTypes[i] != null?
                attrValueTypes[i].toString() : " ");
        
        super.setValue(values);
        
        // Only this path replaces m_comboBoxItems; a String[] or an Integer keeps the old items,
        // so getSelectedType keeps reading them.
        m_comboBoxItems = attrValueTypes;
    }
}

/**
 * Returns the attribute value type array.
 */
public Object getValue() {
    return super.getValue();
}

/**
 * Returns the currently selected value type.
 */
public int getSelectedType() {
    // Index 0 holds null, so this throws a NullPointerException while the empty entry is selected.
    return m_comboBoxItems[getSelectedIndex()].getType();
}


/**
 * Returns the all possible value types for the specified attribute type,
 * preceded by an empty entry.
 */
private AComboBoxItem[] getPossibleComboBoxItems() {
    // Get value types for current attribute type.
    TreeSet tree = new TreeSet();
    for (Integer integer : m_method.getAllowedAttrValueTypeNums(m_iAttrTypeNum)) {
        int iAttrValueTypeNum = integer.intValue();
        // A value type whose name or order lookup throws AMethodException is silently left out of
        // the list.
        try {
            // Get value type name and order number.
            String sAttrValueTypeName = m_method.getAttrValueTypeTblEntry(m_iAttrTypeNum, iAttrValueTypeNum).AttrValueTypeEntry;
            int iOrderNum = m_method.getAttrTypeAttrTypeValueKeyEntry(m_iAttrTypeNum, iAttrValueTypeNum).OrderNum;
            // Create item for value type.
            tree.add(new AComboBoxItem(iAttrValueTypeNum, sAttrValueTypeName, iOrderNum));
        }
        catch (AMethodException exception) {
        }
    }

    // The TreeSet keeps the items in AComboBoxItem's natural order and drops any item that
    // compares equal to one already added.
    AComboBoxItem[] allComboBoxItems = (AComboBoxItem[])tree.toArray(new AComboBoxItem[tree.size()]);
    // Slot 0 stays null and becomes the empty entry; with 3 allowed types the result has length 4
    // and the types sit at indexes 1 to 3.
    AComboBoxItem[] newComboValues = new AComboBoxItem[allComboBoxItems.length + 1];
    System.arraycopy(allComboBoxItems, 0, newComboValues, 1, allComboBoxItems.length);
    
	return newComboValues;
}

}
