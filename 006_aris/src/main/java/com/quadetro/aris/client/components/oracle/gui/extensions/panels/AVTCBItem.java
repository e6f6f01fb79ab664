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
        if (oObject instanceof AVTCBItem) {
            // Compares the value type value and the display text, ignoring case, of another item.
            // Objects of other types, such as plain strings, and null are never equal.
            AVTCBItem oOther = (AVTCBItem) oObject;
            return (m_avtValue == oOther.m_avtValue) && (0 == oOther.m_sValue.compareToIgnoreCase(m_sValue));
        }
        
        return false;
    }
    
    // ----------------------------------------
    @Override
    public int hashCode()
    {
        return m_avtValue;
    }
}
