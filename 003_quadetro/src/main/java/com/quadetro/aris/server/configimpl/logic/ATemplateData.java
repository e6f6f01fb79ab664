/*
 * Builds an ITemplateData from a server-side ITemplateStruct and its font structs. The constructor
 * takes the GUID, symbols, connections and models straight from the struct, then fills a
 * locale-keyed info table and a GUID-keyed font map. getFont looks fonts up by GUID in that map.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.template.IFontData;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IFontStruct;
import com.quadetro.aris.server.config.ITemplateStruct;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class ATemplateData implements ITemplateData
{
    /**
     * Raw map from Locale to AConfigurationInfo, filled by initInfoTbl.
     */
    private final Map m_mapInfoTbl;
    private final IGUID m_Guid;
    private ITemplateSymbol[] m_Symbols;
    private ITemplateCxn[] m_Cxns;
    private ITemplateModel[] m_Models;
    /**
     * Raw map from font GUID to IFontData, created in initFontData.
     */
    private Map m_mapFonts;


    public ITemplateCxn[] getCxns()
    {
        return m_Cxns;
    }

    public ITemplateModel[] getModels()
    {
        return m_Models;
    }

    public IGUID getGuid()
    {
        return m_Guid;
    }

    public Map getInfoTbl()
    {
        return m_mapInfoTbl;
    }

    public ITemplateSymbol[] getSymbols()
    {
        return m_Symbols;
    }



    protected ATemplateData(ITemplateStruct template, IFontStruct[] fonts)
    {

        if( template == null )
            throw new NullPointerException("ATempalteData::ATemplateData - template is null !");

        // The info map must exist before initInfoTbl runs, because that method only puts into it.
        m_mapInfoTbl = new HashMap();
        m_Guid = template.getGuid();
        m_Symbols = template.getSymbols();
        m_Cxns = template.getCxns();
        m_Models = template.getModels();
        // Every info entry receives the template's own GUID rather than one of its own.
        initInfoTbl(template.getInfo(), m_Guid);
        initFontData(fonts);

    }

    //init
    private void initInfoTbl(IBaseInfo[] infoList, IGUID guid)
    {
        if (infoList != null)
        {
            for (int i = 0; i < infoList.length; i++)
            {
                // Entries are keyed by the Locale derived from the locale id, so two entries that
                // map to the same Locale leave only the later one.
                Locale locale = ALocaleConverter.getLocale(infoList[i].getLocaleId());
                AConfigurationInfo info = null;
                info = new AConfigurationInfo((short) 4);
                info.setGUID(guid);
                info.setDescription(infoList[i].getDesc());
                info.setName(infoList[i].getName());

                m_mapInfoTbl.put(locale, info);
            }
        }
    }

    private void initFontData(IFontStruct[] fonts)
    {
        m_mapFonts = new HashMap();
        // A null fonts array throws NullPointerException here. Fonts with equal GUIDs keep only
        // the last one added, unlike ATemplateAdapter.adaptFonts, which keeps the first.
        for (int i = 0; i< fonts.length; i++)
        {
            IFontData fontData =  AFontData.create(fonts[i]);
            m_mapFonts.put(fontData.getGuid(), fontData);
        }
    }

    public Map getFonts()
    {
        return m_mapFonts;
    }

    /**
     * Returns null when no font has the given GUID.
     */
    public IFontData getFont(IGUID guid)
    {
        if (m_mapFonts == null)
        {
            return null;
        }
        return (IFontData)m_mapFonts.get(guid);
    }


}
