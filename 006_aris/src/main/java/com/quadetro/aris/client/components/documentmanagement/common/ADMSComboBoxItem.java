package com.quadetro.aris.client.components.documentmanagement.common;

import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;

/**
 * Item to fill a ADMSComboBox.
 * 
 * See ADMSComboBox for more documentation.
 *
 */
public class ADMSComboBoxItem {
    /** the string which is displayed in the combo box */
    private String m_stringToDisplay;
    
    /** the underlying ADMSObject */
    private ADMSObject m_dmsObject;
    
    /**
     * default constructor
     * @param p_dmsObject
     * @param p_stringToDisplay
     */
    public ADMSComboBoxItem(ADMSObject p_dmsObject, String p_stringToDisplay) {
        // Both values are stored as given, with no null check.
        m_dmsObject = p_dmsObject;
        m_stringToDisplay = p_stringToDisplay;
    }
    
    /**
     * @return underlying ADMSObject
     */
    public ADMSObject getDMSObject() {
        return m_dmsObject;
    }
    
    /**
     * the toString function itself returns the string which should be displayed
     * 
     * @return String to display as entry of the combo box
     */
    public String toString() {
        // The label is fixed at construction, so later changes to the ADMSObject do not change
        // what the combo box shows.
        return m_stringToDisplay;
    }
}
