package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

/**
 * Class to represent an item for the VT combo box
 *
 */
public class AVTCBItem {
    /** string to display */
    private final String m_sValue;
    /** value type representation of string */
    private final int    m_avtValue;

// PUBLIC ======================================

    /**
     * Creates a value, value type combination for the VT combo box
     * @param sValue viewable value
     * @param avtValue represenation value type of string
     */
    public AVTCBItem(String sValue, int avtValue) {
        m_sValue = sValue;
        m_avtValue = avtValue;
    }

    /**
     * get the viewoble value
     * @return string for display
     */
    public String getValue() {
        return m_sValue;
    }

    /**
     * get the fixed representation for server communication
     * @return value type representation
     */
    public int getValueTypeValue() {
        return m_avtValue;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The combo box shows this text, so the display string doubles as the item's text form.
        return m_sValue;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        if (null != obj) {
            // Any object whose toString matches the display text, ignoring case, counts as equal,
            // including a plain String. The value type is not compared.
            return (0 == obj.toString().compareToIgnoreCase(m_sValue));
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int result = 7;
        // A null text contributes 0. For example, a null text with value type 3 gives 7*31 = 217,
        // then 217*31 + 3 = 6730.
        result = 31 * result + (null == m_sValue ? 0 : m_sValue.hashCode());
        result = 31 * result + m_avtValue;
        return result;
    }
} // class AVTCBItem
