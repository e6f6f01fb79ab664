/*
 * A fixed set of three left-block modes, NONE, EMBEDDED_HELP_ONLY and ALWAYS_VISIBLE, that callers
 * compare with equals. The private constructor allows no other instances, and equals and hashCode
 * depend only on the name.
 */
package com.quadetro.framework.gui.dialog.helpers;

public class ALeftBlockType {

    public static final ALeftBlockType NONE = new ALeftBlockType("NONE");
    public static final ALeftBlockType EMBEDDED_HELP_ONLY = new ALeftBlockType("EMBEDDED_HELP_ONLY");
    public static final ALeftBlockType ALWAYS_VISIBLE = new ALeftBlockType("ALWAYS_VISIBLE");

    private String m_name = "";

    /**
     * Erzeugt einen neuen Wert.
     * @param p_name name
     */
    private ALeftBlockType(String p_name) {
        super();
        m_name = p_name;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "ALeftBlockType:" + m_name;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object o) {
        // Values are equal when they are ALeftBlockType instances with the same name; null gives
        // false.
        if (!(o instanceof ALeftBlockType)) {
            return false;
        }

        ALeftBlockType other = (ALeftBlockType) o;

        if (!m_name.equals(other.m_name)) {
            return false;
        }

        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return m_name.hashCode();
    }

}
