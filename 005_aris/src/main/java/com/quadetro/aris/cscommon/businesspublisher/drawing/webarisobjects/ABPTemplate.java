/*
 * Builds lookups of symbol templates, connection templates and font style sheets from template
 * data, resolved for one client language at construction. The constructor indexes symbols by
 * symbol number and connections by connection type number. It wraps each supplied font style sheet
 * with its client-language font. It then adds sheets from the template's own font data for GUIDs
 * not yet present, using only font styles whose locale id matches the client language. After
 * construction, lookups only read these maps and the template data, and getFontStyle falls back to
 * the default sheet found among the supplied sheets.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Business publisher implementation of a configuration template.
 */
public final class ABPTemplate extends ABPArisObject implements IDesignerTemplate {

    private final ITemplateData                 m_templateData;
    private final Map<Integer, IDesignerConfTemplCxn> m_cxns;
    private final Map<Integer, IDesignerConfTemplSymbol> m_symbols;
    private final Map<IGUID, IDesignerFontStyleSheet> m_fssSheets;
    /**
     * Set only from a supplied sheet flagged as default; if several are flagged, the last one in
     * the array wins, and the field stays null, with a warning, if none is flagged.
     */
    private IDesignerFontStyleSheet                  m_defaultFssSheet;

    /**
     * Creates a new instance of this class.
     * 
     * @param templateData the template data.
     * @param fssSheets the collection of available font style sheets.
     * @param clientLanguage the client language, used to identify the correct font for a font style sheet.
     */
    public ABPTemplate(final ITemplateData templateData, final IDesignerFontStyleSheet[] fssSheets,
        final IDesignerLanguage clientLanguage) {

        ABPLoggerProvider.getLogger().assureIf(null,
            templateData != null, "Parameter templateData must not be null!");
        ABPLoggerProvider.getLogger().assureIf(null,
            fssSheets != null, "Parameter sheets must not be null!");
        ABPLoggerProvider.getLogger().assureIf(null,
            clientLanguage != null, "Parameter language must not be null!");


        m_defaultFssSheet = null;
        m_templateData = templateData;

        final ITemplateSymbol[] symbols = m_templateData.getSymbols();
        m_symbols = new HashMap<Integer, IDesignerConfTemplSymbol>(symbols.length);
        for (final ITemplateSymbol symbol : symbols) {
            // A later symbol with the same number replaces an earlier one in the map, and
            // connections with a repeated type number behave the same way below.
            m_symbols.put(symbol.getSymbolNum(), new ABPConfTemplSymbol(symbol));
        }

        final ITemplateCxn[] cxns = m_templateData.getCxns();
        m_cxns = new HashMap<Integer, IDesignerConfTemplCxn>(cxns.length);
        for (final ITemplateCxn tmplCxn : cxns) {
            m_cxns.put(tmplCxn.getCxnTypeNum(), new ABPConfTemplCxn(tmplCxn));
        }

        m_fssSheets = new HashMap<IGUID, IDesignerFontStyleSheet>(fssSheets.length);
        for (final IDesignerFontStyleSheet lafFssSheet : fssSheets) {

            final boolean isDefaultSheet = lafFssSheet.isDefaultStyleSheet();
            final IGUID fssGUID = lafFssSheet.getGUID();

            // Each supplied sheet keeps its default flag but carries only the font for the client
            // language.
            final ABPFontStyleSheet metaFssSheet = new ABPFontStyleSheet(fssGUID, isDefaultSheet);
            metaFssSheet.addFont(clientLanguage, lafFssSheet.getLogFont(clientLanguage));

            m_fssSheets.put(fssGUID, metaFssSheet);

            if (isDefaultSheet) {

                m_defaultFssSheet = metaFssSheet;

            }

        }

        final Map fontDataMap = m_templateData.getFonts();
        final int clientLanguageId = ALocaleConverter.getLocaleId(clientLanguage.getLocale());

        for (final IFontData metaFontData : (Collection<IFontData>) fontDataMap.values()) {

            final IGUID fssGUID = metaFontData.getGuid();
            // Sheets already taken from the supplied array win over template font data with the
            // same GUID.
            if (!m_fssSheets.containsKey(fssGUID)) {

                final IFontStyle[] fontStyles = metaFontData.getStyles();
                for (final IFontStyle fontStyle : fontStyles) {
                    // If several styles of the same font data match the locale id, each match
                    // replaces the previous map entry, so the last match is kept.
                    if (fontStyle.getLocaleId() == clientLanguageId) {

                        // Sheets built from template font data are never marked as default.
                        final ABPFontStyleSheet metaFssSheet = new ABPFontStyleSheet(fssGUID, false);
                        metaFssSheet.addFont(clientLanguage, getLogFont(fontStyle.getLogFont()));

                        m_fssSheets.put(fssGUID, metaFssSheet);

                    }
                }

            }

        }

        if (m_defaultFssSheet == null) {
            ABPLoggerProvider.getLogger().warnIf(null, "No default font style sheet found!", null);
        }

    }

    /**
     * Copies each field of the template log font into an ALogfont; each short cast keeps only the
     * low 16 bits of its int value.
     */
    private ALogfont getLogFont(final ILogFont logFont) {

        return new ALogfont(logFont.getHeight(), logFont.getWidth(), logFont.getEscapement(),
            logFont.getOrientation(), logFont.getWeight(), (short) logFont.getItalic(), (short) logFont.getUnderline(),
            (short) logFont.getStrikeOut(), (short) logFont.getCharSet(), (short) logFont.getOutPrec(),
            (short) logFont.getClipPrec(), (short) logFont.getQuality(), (short) logFont.getPitchAndFam(),
            logFont.getColor(), logFont.getFaceName());

    }
    
    public final boolean isSpecialResetTemplate() {
        // True for a template with no symbol entries, no connection entries and a negative model
        // background colour, which includes the -1 that getModelBGColor returns when no model of
        // type 0 exists.
        return m_cxns.isEmpty() && m_symbols.isEmpty() && getModelBGColor() < 0;
    }

     public final IDesignerConfTemplSymbol getSymbolTemplate(final int symbolTypeNum) {

        return m_symbols.get(symbolTypeNum);

    }

    public final IDesignerFontStyleSheet getFontStyle(final IGUID fontStyleSheetGUID, 
        final IDesignerModel model) {

        final IDesignerFontStyleSheet fontStyleSheet = m_fssSheets.get(fontStyleSheetGUID);

        // An unknown GUID, including null, gives the default sheet, which is itself null when the
        // constructor found none.
        if (fontStyleSheet == null) {
            return m_defaultFssSheet;
        }

        return fontStyleSheet;

    }

    public final IDesignerConfTemplCxn getCxnTemplate(final int cxnTypeNum) {
        return m_cxns.get(cxnTypeNum);
    }


    public final int getModelBGColor() {

        // Returns the background colour of the first model whose type number is 0, or -1 when
        // there is no such model.
        for (final ITemplateModel model : m_templateData.getModels()) {
            if (model.getModelTypeNum() == 0) {

                return model.getBackgroundColor();

            }

        }

        return -1;

    }

    public final IGUID getGUID() {
        return m_templateData.getGuid();
    }

    public final String getName(final IDesignerLanguage language) {
        // The name is looked up by the language's locale, and a locale missing from the info table
        // gives null.
        final AConfigurationInfo configInfo = m_templateData.getInfoTbl().get(language.getLocale());
        return configInfo == null ? null : configInfo.getName();
    }


}
