/*
 * Holds one font on the client as two maps: one with the font's ID and per-locale names, and one
 * with the per-locale font content. The constructor builds the name map from the GUID and the
 * locale list and starts with an empty content map. The setters swap whole maps, as
 * AServerToClientFontAdapter does right after construction.
 */
package com.quadetro.aris.client.serverproxy.configuration.font;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap;
import com.quadetro.aris.client.serverproxy.common.font.IFontData;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

/**
 * Class with font information.
 * 
 * 
 */
class AFontData implements IFontData
{
    /**
     * gets or sets the informations
     */
    private AInformationMap m_InformationMap;
    /**
     * gets or sets the font for a locale
     */
    private ALocaleFontMap m_localeToFontMap;
    /**
     * Constructor.
     * 
     * @param guid
     *            The GUID of font data.
     */
    public AFontData( IGUID guid, Locale [] locales )
    {
        this.m_InformationMap = new AInformationMap( guid, locales );
        // The content map starts empty, so if nothing is added, AClientToServerFontAdapter sends a
        // font with zero styles, because it walks this map's keys.
        this.m_localeToFontMap = new ALocaleFontMap();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.common.font.IFontData#getFontInformationMap
     * ()
     */
    public AInformationMap getFontInformationMap()
    {
        // Returns the stored map itself, so callers that edit it change this font directly.
        return this.m_InformationMap;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.common.font.IFontData#setFontInformationMap
     * (com.quadetro.aris.client.serverproxy.common.container.AInformationMap)
     */
    public void setFontInformationMap( AInformationMap m_InformationMap )
    {
        // Replaces the GUID map too, and AClientToServerFontAdapter.getGuid reads the ID sent to
        // the server from it.
        this.m_InformationMap = m_InformationMap;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.common.font.IFontData#getLocaleFontMap
     * ()
     */
    public ALocaleFontMap getLocaleFontMap()
    {
        return this.m_localeToFontMap;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.common.font.IFontData#setLocaleFontMap
     * (com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap)
     */
    public void setLocaleFontMap( ALocaleFontMap m_localeToFontMap )
    {
        // The keys of the new map decide which locales become styles when the font is converted
        // back for the server.
        this.m_localeToFontMap = m_localeToFontMap;
    }
}
