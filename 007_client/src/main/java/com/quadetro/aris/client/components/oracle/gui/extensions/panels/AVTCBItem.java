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
        if (obj instanceof AVTCBItem) {
            // Another item counts as equal when its value type and its display text, ignoring
            // case, match. Objects of other types, such as a plain String, are never equal.
            AVTCBItem other = (AVTCBItem) obj;
            return (m_avtValue == other.m_avtValue) && (0 == other.m_sValue.compareToIgnoreCase(m_sValue));
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int result = 7;
        // Only the value type is used, since equals compares the text ignoring case. For example,
        // value type 3 gives 7*31 + 3 = 220.
        result = 31 * result + m_avtValue;
        return result;
    }
} // class AVTCBItem
