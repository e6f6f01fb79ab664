/*
 * Wraps a value shown in an assignment list together with a public move flag, and matches its
 * display text against typed characters.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import java.util.Locale;

public class AssignStructure {
    /**
     * Result codes of startsWith. They are public, static and not final.
     */
    public static int NO_MATCH = 0;
    public static int PART_MATCH = 1;
    public static int FULL_MATCH = 2;

    private Object m_value;
    public boolean m_bCanMove;

    public AssignStructure(Object value, boolean canMove) {
        m_value = value;
        m_bCanMove = canMove;
    }

    public Object getValue() {
        return m_value;
    }

    public String toString() {
        return m_value.toString();
    }

    /**
     * Case-insensitive prefix test, with both strings lowercased in the same locale. For the name
     * "Order", "ord" gives PART_MATCH, "ORDER" gives FULL_MATCH and "der" gives NO_MATCH. An empty
     * input gives PART_MATCH for any non-empty name.
     */
    public int startsWith(String characters, Locale locale) {
        String name = getNameToTestMatch().toLowerCase(locale);
        String characters_lower = characters.toLowerCase(locale);

        if (name.indexOf(characters_lower, 0) == 0) {
            if (name.length() == characters_lower.length())
                return FULL_MATCH;
            else
                return PART_MATCH;
        } else
            return NO_MATCH;
    }

    /**
     * The text that startsWith tests. Subclasses can override it to match on text other than
     * toString.
     */
    public String getNameToTestMatch() {
        return toString();
    }

    /**
     * Compares only the wrapped values, so the move flag has no effect on equality.
     */
    public boolean equals(Object other) {
        return (other instanceof AssignStructure) &&
               m_value.equals(((AssignStructure) other).m_value);
    }
}
