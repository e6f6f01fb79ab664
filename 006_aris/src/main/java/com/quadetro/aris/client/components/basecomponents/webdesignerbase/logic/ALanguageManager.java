/*
 * Builds the designer's language set from the given language info. Entries that carry a language
 * family become the known real languages, and the familyless entry with locale id 0 becomes the
 * language-independent one. All languages are created through the designer context.
 * isSpecialLanguage and getCorrectLanguage classify and map languages against this set, and
 * getFont finds a language's font by creating each entry's language again and comparing it,
 * caching every hit per language.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ALanguageManager {
    private final AArisLanguage[] m_lstRealLanguages;
    private final VDesignerLangInfo[] m_allLanguages;
    private AArisLanguage m_nodeLgIndep;
    private final ADesignerContext m_context;

    public ALanguageManager(ADesignerContext context, VDesignerLangInfo[] allLanguages) {
        m_allLanguages = allLanguages;
        m_context = context;
        List<AArisLanguage> lstRealLanguages = new ArrayList<AArisLanguage>();
        for (VDesignerLangInfo curr : allLanguages) {
            // Entries with no family and a nonzero locale id are kept only in the raw info array.
            if (curr.m_langFamilyId != null) {
                lstRealLanguages.add(createLanguage(curr));
            } else if (curr.m_localeId == 0) {
                // 0 is the language independent language
                m_nodeLgIndep = createLanguage(curr);
            }
        }
        m_lstRealLanguages = lstRealLanguages.toArray(new AArisLanguage[lstRealLanguages.size()]);
        // When several entries qualify as language-independent, the last one wins; when none does,
        // the assertion fires and the field stays null.
        ADebug.Assert(m_nodeLgIndep != null,
            "The language independent language is not contained in the list of attribute languages!");
    }

    private AArisLanguage createLanguage(VLangInfo curr) {
        return m_context.createLanguage(curr.m_langId, ALocaleConverter.getLocale(curr.m_localeId));
    }

    /**
     * Returns false for null and for any known language, and true for the independent language or
     * for any language outside the known list; all comparisons use equals.
     */
    public boolean isSpecialLanguage(IAELanguage language) {
        if (language == null) {
            return false;
        }
        if (language.equals(m_nodeLgIndep)) {
            return true;
        }
        AArisLanguage[] langs = getKnownLanguages();
        for (AArisLanguage curr : langs) {
            if (curr.equals(language)) {
                return false;
            }
        }
        return true;
    }

    public AArisLanguage getIndepLanguage() {
        return m_nodeLgIndep;
    }

    public VDesignerLangInfo[] getLanguageInformation() {
        return m_allLanguages;
    }

    public AArisLanguage[] getKnownLanguages() {
        return m_lstRealLanguages;
    }

    /**
     * A searchDirection of 0 returns the argument as it is, 2 maps it to its family language, and
     * any other value yields the independent language. Example: with direction 2 and an entry
     * whose id matches and whose family is F, a language for F is created with that entry's
     * locale; with no family the argument comes back unchanged.
     */
    public AArisLanguage getCorrectLanguage(AArisLanguage secondLanguage, int searchDirection) {
        if (searchDirection == 0) {
            return secondLanguage;
        }
        if (searchDirection == 2) {
            //search "generic" language
            for (VDesignerLangInfo langInfo : m_allLanguages) {
                if (langInfo.m_langId.equals(secondLanguage.getLangID())) {
                    VNodeId langfm = langInfo.m_langFamilyId;
                    return langfm == null ?
                        secondLanguage :
                        m_context.createLanguage(langfm, ALocaleConverter.getLocale(langInfo.m_localeId));
                }
            }
            // No entry has the argument's language id, so the caller gets null once the assertion
            // has fired.
            ADebug.Assert(false, "Language family not found!");
            return null;

        }
        return m_nodeLgIndep;
    }
    private Map<IArisLanguage, AGraphicsFont> m_fontMap = new HashMap<IArisLanguage, AGraphicsFont>();
    public AGraphicsFont getFont(IArisLanguage arislanguage) {
        // Only hits are cached, so an unknown language repeats the full scan on every call and
        // returns null.
        AGraphicsFont result = m_fontMap.get(arislanguage);
        if (!m_fontMap.containsKey(arislanguage)) {
            for (VDesignerLangInfo langInfo : m_allLanguages) {
                // A new language object is created for each entry just to compare it, so a miss
                // costs one creation per entry.
                AArisLanguage compareTo = createLanguage(langInfo);
                if (compareTo.equals(arislanguage)) {
                    result = AGraphicsConvertor.toAGraphicsFont(AConvertor.toALogfont(langInfo.m_logFont));
                    m_fontMap.put(arislanguage, result);
                    break;
                }
            }
        }
        return result;
    }
}
