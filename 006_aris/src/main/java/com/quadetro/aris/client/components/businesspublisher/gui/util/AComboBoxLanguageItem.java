package com.quadetro.aris.client.components.businesspublisher.gui.util;

import java.util.Locale;

/**
 * Combo box entry that pairs the text shown to the user with a Locale; the box displays
 * toString().
 */
public class AComboBoxLanguageItem
{
    private Locale m_Locale = null;
    private String m_sText;
    /**
     * @param sText String representation of Element
     * @param l Locale related to this Element
     */
    public AComboBoxLanguageItem (String sText, Locale l)
    {
        super();
        
        m_sText = sText;
        m_Locale = l;
    }

    /**
     * Retrieves the Locale associated with this Element
     * 
     */
    public Locale getLocale()
    {
        return m_Locale;
    }


    /**
     * return string representation of this Element
     */
    public String toString()
    {
        return m_sText;
    }

    /**
     * Two items are equal if their display texts are equal.
     */
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        
        if (other == null)
            return false;
        
        if (!(other instanceof AComboBoxLanguageItem))
            return false;
        
        // Only the text is compared, so items with equal text but different locales are equal.
        return m_sText.compareTo(((AComboBoxLanguageItem)other).m_sText)==0;
    }

    /**
     * Hash code based on the display text, consistent with equals.
     */
    public int hashCode()
    {
        return m_sText == null ? 0 : m_sText.hashCode();
    }
}
