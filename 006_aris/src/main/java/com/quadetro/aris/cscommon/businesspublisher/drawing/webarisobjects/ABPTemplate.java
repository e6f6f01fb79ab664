/*
 * Adapts a template configuration for drawing, in one of two modes. The public constructor wraps
 * live template data and builds lookup maps for symbols, connection types and font style sheets.
 * The package constructor followed by init instead copies flags, colour, GUID and names from
 * another designer template into plain fields. Every getter that has both paths checks whether the
 * template data is null to pick one. The data and maps are transient, so a deserialized instance
 * also falls back to the copied fields.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.template.IFontData;
import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.config.template.ILogFont;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Bux-Stammobjekt Template
 */
public final class ABPTemplate extends ABPArisObject implements IDesignerTemplate
{
    /**
     * Stays false unless readObject ran, so it tells a deserialized instance from a constructed
     * one.
     */
    private transient boolean m_deserialized = false;

    /**
     * Fields from here to m_names are filled only by init and read only when m_templateData is
     * null.
     */
    private boolean m_bIsSpecialResetTemplate;

    private int m_iModelBGColor;

    private IGUID m_guid;

    private Map<IDesignerLanguage, String> m_names;

    /**
     * Null after the package constructor and after deserialization; getters use it as the switch
     * between live and copied values.
     */
    private final transient ITemplateData m_templateData;

    private final transient Map<Integer, IDesignerConfTemplCxn> m_cxns;

    private final transient Map<Integer, IDesignerConfTemplSymbol> m_symbols;

    private final transient Map<IGUID, IDesignerFontStyleSheet> m_fssSheets;

    /**
     * Chosen from the sheets marked as default; if several are, the last one wins, and it stays
     * null if none is.
     */
    private IDesignerFontStyleSheet m_defaultFssSheet;

//--------------------------------------------------------------------------------------------------
//                                    P U B L I C

    /**
     * Constructor für Designer-Objekt
     *
     * @param templateData MS-Template-Objekt, nie <code>null</code>
     *
     * @param sheets
     *            the font style sheets.
     *
     * @param reportLang
     *            the reporting language.
     */
    public ABPTemplate(ITemplateData templateData, IDesignerFontStyleSheet[] sheets,
            IDesignerLanguage reportLang)
    {
        ADebug.Assert(templateData != null, "Parameter templateData must not be null!");
        ADebug.Assert(sheets != null, "Parameter sheets must not be null!");
        ADebug.Assert(reportLang != null, "Parameter language must not be null!");

        m_defaultFssSheet = null;

        m_templateData = templateData;
        final ITemplateSymbol[] syms = m_templateData.getSymbols();
        // Keyed by symbol number; a duplicate number keeps the last symbol seen.
        m_symbols = new HashMap<Integer, IDesignerConfTemplSymbol>(syms.length);
        for (ITemplateSymbol symbol : syms)
        {
            m_symbols.put(Integer.valueOf(symbol.getSymbolNum()), new ABPConfTemplSymbol(symbol));
        }
        final ITemplateCxn[] cxns = m_templateData.getCxns();
        m_cxns = new HashMap<Integer, IDesignerConfTemplCxn>(cxns.length);
        for (ITemplateCxn cxn : cxns)
        {
            m_cxns.put(Integer.valueOf(cxn.getCxnTypeNum()), new ABPConfTemplCxn(cxn));
        }

        m_fssSheets = new HashMap<IGUID, IDesignerFontStyleSheet>(sheets.length);

        for (IDesignerFontStyleSheet sheet : sheets)
        {
            final boolean b_isDefaultStyleSheet = sheet.isDefaultStyleSheet();
            final IGUID guidFontStyle = sheet.getGUID();

            // Each wrapper holds only the report language's font, so later lookups see no other
            // languages.
            final ABPFontStyleSheet abpFontStyleSheet =
                    new ABPFontStyleSheet(guidFontStyle, b_isDefaultStyleSheet);

            abpFontStyleSheet.addFont(reportLang, sheet.getLogFont(reportLang));

            m_fssSheets.put(guidFontStyle, abpFontStyleSheet);
            if (b_isDefaultStyleSheet)
            {
                m_defaultFssSheet = abpFontStyleSheet;
            }
        }

        // extract font information from template
        final Map abpFonts = m_templateData.getFonts();
        final int reportLangId = ALocaleConverter.getLocaleId(reportLang.getLocale());

        for (IFontData fontData : (Collection<IFontData>) abpFonts.values())
        {
            final IGUID guidFont = fontData.getGuid();

            // add it only if not already a font style sheet
            if (!m_fssSheets.containsKey(guidFont))
            {
                for (IFontStyle style : fontData.getStyles())
                {
                    if (style.getLocaleId() == reportLangId)
                    {
                        // If several styles match the locale, each put replaces the previous one,
                        // so the last matching style is kept.
                        final ABPFontStyleSheet abpFont = new ABPFontStyleSheet(guidFont, false);
                        final ALogfont logfont = getLogFont(style.getLogFont());
                        abpFont.addFont(reportLang, logfont);
                        m_fssSheets.put(guidFont, abpFont);
                    }
                }
            }
        }

        // Without a default sheet, getFontStyle returns null for any GUID it does not find.
        if (m_defaultFssSheet == null)
        {
            ABPLoggerProvider.getLogger().warnIf(null, "No default font style sheet found!", null);
        }
    }

    /**
     * Leaves all live structures null so every getter reads the copied fields that init sets.
     */
    ABPTemplate()
    {
        m_templateData = null;
        m_cxns = null;
        m_symbols = null;
        m_fssSheets = null;
        m_defaultFssSheet = null;
    }


    /**
     * Prüfen, ob es sich um ein spezielles Reset-Template handelt
     * 
     */
    public final boolean isSpecialResetTemplate()
    {
        // Copied mode returns the flag taken over from the source template.
        if (m_templateData == null)
        {
            return m_bIsSpecialResetTemplate;
        }
        // True only with no symbols, no connections and a negative background; for example, a
        // template with no model of type 0 gives -1 from getModelBGColor and so qualifies if its
        // maps are empty.
        return m_cxns.isEmpty() && m_symbols.isEmpty() && getModelBGColor() < 0;
    }

    /**
     * Symbolvorlage zu gegebener Symbolnummer
     *
     * @param iSymbolNum Nummer des Symbols
     * @returns null, wenn Symbolnummer unbekannt
     * 
     */
    public final IDesignerConfTemplSymbol getSymbolTemplate(int iSymbolNum)
    {
        return (IDesignerConfTemplSymbol)m_symbols.get(Integer.valueOf(iSymbolNum));
    }

    /**
     * Schriftstil für Attributtyp
     *
     * @param attrTypeGuid Attributtypenguid
     * @returns Schriftstil, sonst der Standard-Schriftstil
     * 
     */
    public final IDesignerFontStyleSheet getFontStyle(IGUID attrTypeGuid, IDesignerModel model)
    {
        // Null on the copied path, where only the default sheet is available.
        if (m_fssSheets == null)
        {
            return m_defaultFssSheet;
        }
        // An unknown GUID, or no map entry for it, falls back to the default sheet.
        final IDesignerFontStyleSheet attribSheet = m_fssSheets.get(attrTypeGuid);
        return attribSheet == null ? m_defaultFssSheet : attribSheet;
    }

    /**
     * Verbindungsvorlage zu gegebener Verbindungsnummer
     * 
     */
    public final IDesignerConfTemplCxn getCxnTemplate(int iCxnTypeNum)
    {
        return (IDesignerConfTemplCxn)m_cxns.get(Integer.valueOf(iCxnTypeNum));
    }

    /**
     * Farbe des Hintergrunds
     * 
     */
    public final int getModelBGColor()
    {
        if (m_templateData == null)
        {
            return m_iModelBGColor;
        }

        final ITemplateModel[] modTmpls = m_templateData.getModels();

        // Takes the first model template whose type number is 0; others are skipped.
        for (ITemplateModel modTmpl : modTmpls)
        {
            if (modTmpl.getModelTypeNum() != 0)
            {
                continue; // look only for primary ones
            }

            return modTmpl.getBackgroundColor();
        }

        // -1 also makes isSpecialResetTemplate treat the colour as unset.
        return -1; // no modTmpl for primary
    }

    /**
     * GUID of this Template
     * 
     */
    public final IGUID getGUID()
    {
        return m_templateData == null ? m_guid : m_templateData.getGuid();
    }

    /**
     * TemplateName
     * 
     */
    public final String getName(IDesignerLanguage lang)
    {
        if (m_templateData == null)
        {
            // Keys here are the factory-mapped languages stored by init, so lookups must use those
            // language objects.
            return m_names.get(lang);
        }
        // The info table is keyed by locale; a locale with no entry yields null.
        final AConfigurationInfo configInfo =
                (AConfigurationInfo)m_templateData.getInfoTbl().get(lang.getLocale());
        return configInfo == null ? null : configInfo.getName();
    }

    /**
     * Copies every field of the configuration font into an ALogfont, casting the flag, charset,
     * precision, quality and pitch fields to short.
     */
    private static ALogfont getLogFont(ILogFont logfont)
    {
        return new ALogfont(logfont.getHeight(), logfont.getWidth(), logfont.getEscapement(),
                logfont.getOrientation(), logfont.getWeight(), (short)logfont.getItalic(),
                (short)logfont.getUnderline(), (short)logfont.getStrikeOut(),
                (short)logfont.getCharSet(), (short)logfont.getOutPrec(),
                (short)logfont.getClipPrec(), (short)logfont.getQuality(),
                (short)logfont.getPitchAndFam(), logfont.getColor(), logfont.getFaceName());
    }

    @Override
    public void dispose()
    {
        // Makes a second dispose a no-op after the object is invalid.
        if (!isObjectValid())
        {
            return;
        }
        super.dispose();
        m_guid = null;
        m_names = null;
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        // Restores the non-transient fields; the transient maps and template data stay null
        // afterwards.
        ois.defaultReadObject();
        m_deserialized = true;
    }

    public final boolean isDeserialized()
    {
        return m_deserialized;
    }

//--------------------------------------------------------------------------------------------------
//                                P R O T E C T E D

    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory)
    {
        // Takes over the source's values through its own getters, so a live template is reduced to
        // plain fields here.
        IDesignerTemplate designerTemplate = (IDesignerTemplate) designerObject;
        m_bIsSpecialResetTemplate = designerTemplate.isSpecialResetTemplate();
        m_iModelBGColor = designerTemplate.getModelBGColor();
        m_guid = designerTemplate.getGUID();
        m_names = new HashMap<IDesignerLanguage, String>();
        // Each name is stored under the factory's publisher-side language, so getName must be
        // called with those mapped languages.
        for(IDesignerLanguage lang : factory.getLanguages())
        {
            IDesignerLanguage newLang = factory.getBPLanguage(lang);
            m_names.put(newLang, designerTemplate.getName(lang));
        }
    }

}
