package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

/**
 * Item for a combobox showing a value and its value type value. 
 * <p>
 * (We do want a combobox which is tied directly to the model type values not to the translated String value.)
 *
 */
public class AVTCBItem 
{
    // ========================================
    private final String m_sValue;
    /**
     * This value type value is what gets written to the model; the display text is only shown and
     * compared.
     */
    private final int    m_avtValue;

    // ########################################
    /**
     * CTOR
     */
    public AVTCBItem(String sValue, int avtValue)
    {
        super();
        m_sValue   = sValue;
        m_avtValue = avtValue;
    }

    // ****************************************
    public String getValue()
    {
        return m_sValue;
    }
    
    public int getValueTypeValue()
    {
        return m_avtValue;
    }
    
    // ****************************************
    @Override
    public String toString()
    {
        return m_sValue;
    }
    
    // ----------------------------------------
    @Override
    public boolean equals(Object oObject)
    {
        if (null != oObject) {
            // Compares the other object's toString text, ignoring case, with the display text. Any
            // object whose text matches counts as equal, such as the string "EMAIL" for an item
            // showing "Email". Null is never equal.
            return (0 == oObject.toString().compareToIgnoreCase(m_sValue));
        }
        
        return false;
    }
}
