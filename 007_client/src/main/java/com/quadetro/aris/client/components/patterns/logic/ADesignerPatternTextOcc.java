/*
 * Copies a free text occurrence into a pattern as its name attribute (attribute 1) in every
 * database language, stored as binary styled text keyed by locale. When the pattern is placed,
 * getTextOccForMetaInfo builds a new text occurrence, writes the stored texts into the matching
 * languages of the target database, and then makes sure the model's current language has some
 * text. That text comes from the fallback language, from one stored text, or from a default name
 * in the resource bundle, depending on a client setting.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ADesignerPatternTextOcc extends ADesignerPatternAbstractTextOcc
{
    
    public ADesignerPatternTextOcc()
    {}
    
    @Override
    public AAbstractDesignerPatternElement clone(ADesignerPattern p_sourcePattern)
    {
        ADesignerPatternTextOcc clone = new ADesignerPatternTextOcc();
        copyProperties(clone, p_sourcePattern);
        return clone;
    }
    
    @Override
    protected void initialize(AHasUnion p_hasUnion)
    {
        super.initialize(p_hasUnion);
        ATextOcc textOcc = (ATextOcc)p_hasUnion;
        for (IArisLanguage adbLanguage : textOcc.getContext().getAllDBLanguages())
        {
            // Languages whose name attribute is missing or not a text attribute are skipped; two
            // languages with the same locale leave only the later text in the map.
            AAttrDef nameDef = textOcc.getDef().getAttrDef(1,
                    (IAELanguage)adbLanguage);
            if (nameDef instanceof AAttrTextDef)
            {
                String code = ((AAttrTextDef)nameDef).getStyledText().toBinaryFormat();
                Locale locale = ALocaleConverter.getLocale(adbLanguage.getLocaleId());
                m_codedNames.put(locale, code);
            }
        }
    }
    
    @Override
    protected void copyProperties(AAbstractDesignerPatternElement p_clone,
            ADesignerPattern p_sourcePattern)
    {
        super.copyProperties(p_clone, p_sourcePattern);
        
        ADesignerPatternTextOcc t_clone = (ADesignerPatternTextOcc)p_clone;
        // The clone receives the same map instance, so a change through either object shows in
        // both.
        t_clone.setCodedNames(getCodedNames());
    }
    
    @Override
    protected ATextOcc getTextOccForMetaInfo(AModel p_model)
    {
        ATextOcc textOcc = new ATextOcc(getPosition(), p_model, false);
        fillTextOcc(p_model, textOcc);
        
        // The stored texts are written first, so the check for empty text below sees them.
        copyTextsInAllLanguages(textOcc);
        findSomeNiceTextForCurrentDBLanguage(p_model, textOcc.getDef());
        
        return textOcc;
    }
    
    private void copyTextsInAllLanguages(ATextOcc p_textOcc)
    {
        for (IArisLanguage adbLanguage : p_textOcc.getContext().getAllDBLanguages())
        {
            AAttrTextDef textDef = (AAttrTextDef)p_textOcc.getDef().getOrCreateAttrDef(
                    1, (AArisLanguage)adbLanguage);
            // Target languages whose locale has no stored text keep the attribute returned by
            // getOrCreateAttrDef unchanged.
            Locale locale = ALocaleConverter.getLocale(adbLanguage.getLocaleId());
            String code = m_codedNames.get(locale);
            if (code != null)
            {
                textDef.setValue(AStyledDocument.fromBinaryFormat(code));
            }
        }
    }
    
    private void findSomeNiceTextForCurrentDBLanguage(AModel p_model, ADef p_def)
    {
        AArisLanguage arisLanguage = p_model.getAArisLanguage();
        // If the current language already has non-empty text, nothing is changed.
        if (!isEmpty((AAttrTextDef)p_def.getAttrDef(1, arisLanguage)))
        {
            return;
        }
        
        AAttrTextDef fallbackText = (AAttrTextDef)p_def.getAttrDef(1, (AArisLanguage)p_model
                .getContext().getFallbackLanguage());
        AStyledDocument defaultName = new AStyledDocument(p_model.getDesignerComponent().getBundle()
                .getString("MAINWND.DESIGNER.FreeformtextInitialName"));
        
        IClientSettingsPlugin clientSettingsPlugin = AClientRuntime.getPlugin(IClientSettingsPlugin.class);
        // With the special handling on, the current language is always filled: from one stored
        // text, or from the default name when the fallback text is empty, otherwise from the
        // fallback text.
        if (clientSettingsPlugin.specialHandlingForFreeformTextsPlacedViaPatterns())
        {
            if (isEmpty(fallbackText))
            {
                // Put it in the current DB language
                Collection<String> nonFallbackNames = m_codedNames.values();
                AStyledDocument text;
                if (nonFallbackNames.isEmpty())
                {
                    text = defaultName;
                }
                else
                {
                    // A HashMap has no defined order, so which stored language's text is used here
                    // is not fixed.
                    text = AStyledDocument.fromBinaryFormat(nonFallbackNames.iterator().next());
                }
                p_def.createAttrTextDef(1, text, arisLanguage);
            }
            else
            {
                // copy the content of the fallback text into the current db language
                p_def.createAttrDef(1, arisLanguage).setValueFrom(fallbackText);
            }
        }
        else if (isEmpty(fallbackText))
        {
            // Without the special handling, the default name is written only when both the current
            // and the fallback text are empty; otherwise the current language stays empty.
            p_def.createAttrTextDef(1, defaultName, arisLanguage);
        }
    }
    
    /**
     * A missing attribute counts as empty, just as an empty styled text does.
     */
    private boolean isEmpty(AAttrTextDef p_textDef)
    {
        return p_textDef == null || AStyledDocumentHelper.isEmpty(p_textDef.getStyledText());
    }
    
    /**
     * Maps each locale to the binary format of its styled name text; empty until initialize or
     * setCodedNames fills it.
     */
    private Map<Locale, String> m_codedNames = new HashMap<Locale, String>();
    public Map<Locale, String> getCodedNames()
    {
        return m_codedNames;
    }
    
    public void setCodedNames(Map<Locale, String> p_codedNames)
    {
        m_codedNames = p_codedNames;
    }
}
