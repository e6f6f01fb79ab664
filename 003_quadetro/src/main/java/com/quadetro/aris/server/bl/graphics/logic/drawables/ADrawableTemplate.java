/*
 * Builds lookup tables from a configuration template for designer code: symbol templates by symbol
 * number, connection templates by connection type number, and font style sheets by GUID. The
 * constructor fills all three maps and picks a default sheet. It also creates new sheets in the
 * root for template fonts that have no sheet yet. After that, the getters only read these maps and
 * the template data, and getFontStyle falls back to the default sheet when a GUID is unknown.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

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
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;

import java.util.Collection;
import java.util.HashMap;

/**
 * Drawable-Wrapper für IDesignerTemplate
 */

public class ADrawableTemplate implements IDesignerTemplate
{
    private final ITemplateData m_templateData;
    private final HashMap<Integer, ADrawableConfTemplSymbol> m_symbols;
    private final HashMap<Integer, ADrawableConfTemplCxn> m_cxns;
    private final HashMap<IGUID,ADrawableFontStyleSheet> m_sheets;
    private IDesignerFontStyleSheet m_defaultSheet = null;

    public ADrawableTemplate(ITemplateData templateData, IFontStyleSheet[] sheets, IArisRoot root, ILanguage language)
            throws AAOMException
    {
        m_templateData = templateData;
        ITemplateSymbol[] symbols = m_templateData.getSymbols();
        // If a symbol number repeats, the later symbol replaces the earlier one in the map; the
        // same holds for connection types below.
        m_symbols = new HashMap<>(symbols.length);
        for (int i = 0; i < symbols.length; i++)
            m_symbols.put(new Integer(symbols[i].getSymbolNum()), new ADrawableConfTemplSymbol(symbols[i]));
        ITemplateCxn[] cxns = m_templateData.getCxns();
        m_cxns = new HashMap<>(cxns.length);
        for (int i = 0; i < cxns.length; i++)
            m_cxns.put(new Integer(cxns[i].getCxnTypeNum()), new ADrawableConfTemplCxn(cxns[i]));
        m_sheets = new HashMap<>();
        for (int i = 0; i < sheets.length; i++)
        {
            ADrawableFontStyleSheet ds = new ADrawableFontStyleSheet(sheets[i]);
            m_sheets.put(sheets[i].getGUID(), ds);
            // If several sheets are marked default, the last one in the array wins.
            if (sheets[i].isDefault())
                m_defaultSheet = ds;
        }
        // template fonts that have no font style sheet yet get one created for the given language
        Collection<IFontData> col = templateData.getFonts().values();
        for (IFontData aCol : col)
        {
            IGUID guid = aCol.getGuid();
            if (!m_sheets.containsKey(guid))
            {
                IFontStyle[] fs = aCol.getStyles();
                // Every style whose locale ID matches the language creates a sheet in the root. If
                // more than one matches, the map keeps the last. Sheets created here never become
                // the default.
                for (int j=0; j < fs.length; j++)
                    if (fs[j].getLocaleId() == language.getLocaleID())
                    {
                        IFontStyleSheet sheet = root.createFontStyleSheet(guid);
                        sheet.setLogfont(language, createLogFont(fs[j].getLogFont()));
                        m_sheets.put(guid, new ADrawableFontStyleSheet(sheet));
                    }
            }
        }
        // The warning appears only when sheets were supplied but none was marked default. With no
        // sheets there is no warning, and m_defaultSheet stays null.
        if (m_defaultSheet == null && sheets.length > 0)
        {
            ADebug.println("*** warning: no default font style sheet found!");
        }
    }

    /**
     * Copies each field into an ALogfont, casting the flag, character-set, precision, quality and
     * pitch fields to short.
     */
    private ALogfont createLogFont(ILogFont lf) {
        return new ALogfont(
                lf.getHeight(),
                lf.getWidth(),
                lf.getEscapement(),
                lf.getOrientation(),
                lf.getWeight(),
                (short)lf.getItalic(),
                (short)lf.getUnderline(),
                (short)lf.getStrikeOut(),
                (short)lf.getCharSet(),
                (short)lf.getOutPrec(),
                (short)lf.getClipPrec(),
                (short)lf.getQuality(),
                (short)lf.getPitchAndFam(),
                lf.getColor(),
                lf.getFaceName()
        );
    }

    /**
     * True only when the template has no symbol or connection templates and getModelBGColor is
     * negative. That includes the -1 returned when no model of type number 0 exists.
     */
    public boolean isSpecialResetTemplate()
    {
        return m_cxns.isEmpty() && m_symbols.isEmpty() && getModelBGColor() < 0;
    }

    public int getModelBGColor()
    {
        // Only the first model with type number 0 counts, and -1 means none was found.
        ITemplateModel[] models = m_templateData.getModels();
        for (ITemplateModel m : models)
        {
            if (m.getModelTypeNum() == 0)
                return m.getBackgroundColor();
        }
        return -1;
    }

    /**
     * The model argument is not used. If no default sheet was found, an unknown GUID yields null.
     */
    public IDesignerFontStyleSheet getFontStyle(IGUID fontId, IDesignerModel model)
    {
        IDesignerFontStyleSheet res = m_sheets.get(fontId);
        return res == null ? m_defaultSheet : res;
    }

    public IDesignerConfTemplSymbol getSymbolTemplate(int symbolTypeNum)
    {
        return m_symbols.get(new Integer(symbolTypeNum));
    }

    public IDesignerConfTemplCxn getCxnTemplate(int cxnTypeNum)
    {
        return m_cxns.get(new Integer(cxnTypeNum));
    }

    public IGUID getGUID()
    {
        return m_templateData.getGuid();
    }

    public String getName(IDesignerLanguage lang)
    {
        // Returns null when the info table has no entry for the language's locale.
        AConfigurationInfo ai = m_templateData.getInfoTbl().get(lang.getLocale());
        return ai == null ? null : ai.getName();
    }

}
