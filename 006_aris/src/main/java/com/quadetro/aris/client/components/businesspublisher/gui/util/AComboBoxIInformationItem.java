package com.quadetro.aris.client.components.businesspublisher.gui.util;

import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

/**
 * Combo box entry that pairs the text shown to the user with an IInformation; the box displays the
 * result of toString().
 */
public class AComboBoxIInformationItem
{
    private IInformation m_FilterInfo = null;
    private String m_sText;
    /**
     * @param sText String representation of Element
     * @param filterInfo Information related to this Element
     */
    public AComboBoxIInformationItem (String sText, IInformation filterInfo)
    {
        super();
        
        m_sText = sText;
        m_FilterInfo = filterInfo;
    }

    /**
     * Retrieves Information associated with this Element
     * 
     */
    public IInformation getInfo()
    {
        return m_FilterInfo;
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
        
        if (!(other instanceof AComboBoxIInformationItem))
            return false;
        
        // Only the text is compared, so two items with equal text but different IInformation are
        // equal.
        return m_sText.compareTo(((AComboBoxIInformationItem)other).m_sText)==0;
    }

    /**
     * Hash code consistent with equals, based on the display text.
     */
    public int hashCode()
    {
        return m_sText == null ? 0 : m_sText.hashCode();
    }
}
