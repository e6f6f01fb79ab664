/*
 * Builds language content from Language and LogFont elements. The constructor first adds a record
 * for the locale-neutral locale. Each language gets an IOID from the shared locale map and reuses
 * one when the locale is already present. For each code page, a family record is created once
 * under the negated code page and linked from the language via setFamilyID. A LogFont inside a
 * Language sets that language's default font, and also the family's if that language just created
 * the family.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.LanguageObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.LogFontObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ALanguageRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALanguageContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ALanguageKey;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.Map;

final class ALanguageRecordsContextData implements LanguageObjectListener,
        LogFontObjectListener,
        AMLObjectListener
{
    // *******************************************************************************************************************
    // Instanzvariablen
    private final IContentMap m_LanguageContent;
    /**
     * Locale IDs and negated code pages share this key space. A language with locale 1031 and code
     * page 1252 uses keys 1031 and -1252.
     */
    private final Map<Integer, IOID> m_mapLocales2IODs;

    private ALanguageRecord                     m_oRecord = null;
    private ALanguageRecord                     m_oLastFamilyRecord = null;

    private final IGlobals m_Globals;

    public ALanguageRecordsContextData(IContentMap LanguageContent, Map mapLocales2IODs, IGlobals globals)
    {
        m_Globals = globals;
        m_LanguageContent = LanguageContent;
        m_mapLocales2IODs = mapLocales2IODs;

        // Language-Record für Sprache = neutral anlegen
        int localeId = ALocaleConverter.getLocaleId(new Locale("", "")); // locale für "locale neutral" erzeugen
        // The neutral record's code page is derived from the neutral locale ID instead of being
        // read from the document.
        short codePage = ALocaleConverter.getCodePage(localeId);

        IOID entryID = null;
        // The autoboxed Integer key compares equal to the AIntegerFactory keys used in
        // startLanguage, so a neutral locale already in the map keeps its IOID.
        if (this.m_mapLocales2IODs.containsKey(localeId))
        {
            entryID = this.m_mapLocales2IODs.get(localeId);
        }
        else
        {
            // New IDs are created with the fixed argument 11, the same value used for languages
            // and families below.
            entryID = m_Globals.getIOIDFactory().createNewId(11);
            this.m_mapLocales2IODs.put(localeId, entryID);
        }

        this.m_LanguageContent.putContent(new ALanguageKey(localeId), new ALanguageContent(new ALanguageRecord(entryID, localeId, codePage)));
    }

    /**
     * Callback-Methode für LogFont-Tag.<br>
     * Erzeugt Logfont-Objekt für Sprach-Record anlegen und setzt dieses als Standard-Font.
     *
     * @param attributes die XML-Element-Attribute.
     */
    public void startLogFont(IXMLData attributes)
    {
        ALogfont font = AAMLHelper.createLogFont(attributes);
        // Requires startLanguage to have set m_oRecord; endLanguage clears it again.
        m_oRecord.setDefaultFont(font);

        // Only a family record created by the current language receives the font, and clearing the
        // field means a second LogFont in the same language updates only the language record.
        if (m_oLastFamilyRecord != null)
        {
            m_oLastFamilyRecord.setDefaultFont(font);
            m_oLastFamilyRecord = null;
        }
    }

    public void endLogFont(IXMLData attributes)
    {
    }

    public void startLanguage(IXMLData attributes)
    {
        String sLocale = attributes.getAttribute("LocaleId");
        String sCodePage = attributes.getAttribute("Codepage");

        // Both attributes must be present and numeric; otherwise parseInt or parseShort throws
        // NumberFormatException before any state changes.
        int localeId = Integer.parseInt(sLocale);
        short codePage = Short.parseShort(sCodePage);

        // Sprach-ID bestimmen
        IOID oid = null;
        if (m_mapLocales2IODs.containsKey(AIntegerFactory.create(localeId)))
        {
            oid = m_mapLocales2IODs.get(AIntegerFactory.create(localeId));
        }
        else
        {
            oid = m_Globals.getIOIDFactory().createNewId(11);
            m_mapLocales2IODs.put(AIntegerFactory.create(localeId), oid);
        }
        m_oRecord = new ALanguageRecord(oid, localeId, codePage);

        IOID familyId = null;
        // The family IOID is keyed by the negated code page, so code page 850 gives the key -850;
        // an ID already in the map is reused.
        if (!m_mapLocales2IODs.containsKey(AIntegerFactory.create(-codePage)))
        {
            familyId = m_Globals.getIOIDFactory().createNewId(11);
            m_mapLocales2IODs.put(AIntegerFactory.create(-codePage), familyId);
        }
        else
        {
            familyId = m_mapLocales2IODs.get(AIntegerFactory.create(-codePage));
        }

        ALanguageKey key = new ALanguageKey(-codePage);
        // Family content is added only the first time its code page appears in the content map,
        // and m_oLastFamilyRecord then marks it for the following LogFont.
        if (!m_LanguageContent.containsKey(key))
        {
            // The family record uses the negated code page as its locale ID, so code page 1252
            // becomes locale -1252.
            ALanguageRecord familyRecord = new ALanguageRecord(familyId, (short) -codePage, codePage);
            m_oLastFamilyRecord = familyRecord;
            ALanguageContent content = new ALanguageContent(familyRecord);
            m_LanguageContent.putContent(key, content);
        }
        m_oRecord.setFamilyID(familyId);
    }
    

    public void endLanguage(IXMLData attributes)
    {
        // Stored only at the end so that a font set by the LogFont in between is already on the
        // record; the record map starts empty.
        ALanguageContent content = new ALanguageContent(this.m_oRecord, new ARecordMap());
        m_LanguageContent.putContent(new ALanguageKey(m_oRecord.getLocaleId()), content);

        // Resetting both fields stops a later LogFont from reaching this language or its family.
        m_oRecord = null;
        m_oLastFamilyRecord = null;
    }

    public void startAML(IXMLData attributes)
    {
    }

    public void endAML(IXMLData attributes)
    {
    }
    
    /**
     * Looks the method instance up through the shared method filter on each call.
     */
    protected final IMethodInstance getMethodInstance()
    {
        return this.m_Globals.getMethodFiler().getMethodInstance();
    }
     
}
