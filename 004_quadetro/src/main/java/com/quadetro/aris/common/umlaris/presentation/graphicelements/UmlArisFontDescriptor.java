package com.quadetro.aris.common.umlaris.presentation.graphicelements;

import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.Assertions;

/**
 * ARIS implementation of UmlFontDescriptor.
 */
public class UmlArisFontDescriptor implements UmlFontDescriptor
{
    /**
     * A font stylesheet
     */
    private IArisFontStylesheet m_fontStylesheet;

    /**
     * User's language
     */
    private IArisLanguage m_language;

    /**
     * Creates a new ARIS font descriptor
     *
     * @param p_sheet FontStylesheet to be described
     * @param p_userLang User's Language
     */
    public UmlArisFontDescriptor(IArisFontStylesheet p_sheet, IArisLanguage p_userLang)
    {
        // Both arguments must be non-null. getGraphicsFont, getGUID, hashCode and equals use them
        // without any further check.
        Assertions.assertNotNull(p_sheet, "");
        Assertions.assertNotNull(p_userLang, "");

        m_fontStylesheet = p_sheet;
        m_language = p_userLang;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor#getDisplayName()
     */
    public String getDisplayName()
    {
        return getFontStylesheet().getDisplayName(m_language);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor#getGraphicsFont()
     */
    public AGraphicsFont getGraphicsFont()
    {
        return m_fontStylesheet.getGraphicsFont(m_language);
    }

    /**
     * @return the GUID of this fontstylesheet
     */
    public IGUID getGUID()
    {
        return m_fontStylesheet.getGUID();
    }

    /**
     * @return the ARIS fontstylesheet that is described.
     */
    public IArisFontStylesheet getFontStylesheet()
    {
        return m_fontStylesheet;
    }

    /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
    public String toString()
    {
        // The localized display name is returned, so a list of descriptors shows the names in the
        // user's language.
        return getDisplayName();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Hashing only the stylesheet stays consistent with equals. Equal descriptors always share
        // a stylesheet, and descriptors that differ only in language merely collide.
        return m_fontStylesheet.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object p_obj)
    {
        if (p_obj instanceof UmlArisFontDescriptor)
        {
            UmlArisFontDescriptor desc = (UmlArisFontDescriptor) p_obj;
            // Two descriptors are equal only when both the stylesheet and the language match. A
            // null argument or one of another type gives false.
            return m_fontStylesheet.equals(desc.m_fontStylesheet) && m_language.equals(desc.m_language);
        }
        return false;
    }
}
