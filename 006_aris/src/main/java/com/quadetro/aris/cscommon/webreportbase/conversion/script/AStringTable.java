/*
 * Keeps a script's translatable strings as one sorted ID-to-text map per language code, loaded
 * from an AScriptInfo and exported again as ALocaleData arrays. Languages are keyed by
 * Locale.getLanguage() only, so country and variant play no part in table lookups. addString and
 * setString keep IDs aligned across languages: a new ID goes into every table, with the text in
 * the requested language and an empty string everywhere else. The current locale is set by init
 * and setActiveLanguage, and addLanguage uses it as a fallback source when copying texts.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

/**
 *
 * Adapter class for CoStringTable in report script info!
 */
public class AStringTable implements IStringTable
{
    // contains TreeMap < RID of StringTableEntry, StringTableEntry Value> map (> one element per GroupLanguage)
    private HashMap<String,TreeMap<String,String> > m_mapLocaleData;

    public AStringTable(AScriptInfo ai)
    {
        this.m_mapLocaleData = new HashMap<String,TreeMap<String,String> >();
        init(ai);
    }

    private void init(AScriptInfo ai)
    {
        // Each locale's entries become a TreeMap, so IDs come back sorted. A duplicate ID inside
        // one locale keeps the last value, and a duplicate language replaces the earlier table.
        ALocaleData[] arrLocales = ai.getStringTable();
        for (ALocaleData currentLocale : arrLocales)
        {
            // language data found --> copy
            TreeMap<String,String> mapStringTableData = new TreeMap<String,String>();
            ALocaleData.Entry[] arrStringTableEntries = currentLocale.getStringTableEntries();
            for (ALocaleData.Entry stringTableEntry : arrStringTableEntries)
            {
                mapStringTableData.put(stringTableEntry.getId(), stringTableEntry.getValue());
            }
            m_mapLocaleData.put(currentLocale.getLanguage(), mapStringTableData);
        }

        //
        // set current locale
        //
        if (m_mapLocaleData.size() > 0)
        {
            // take the first element
            Entry<String,TreeMap<String,String> > oEntry = m_mapLocaleData.entrySet().iterator().next();
            // HashMap iteration order is not defined, so the starting locale is not tied to the
            // order of the source array. With no locales the field keeps its previous value, which
            // is null on first construction.
            m_currentLocale = new Locale(oEntry.getKey());
        }
    }

    /**
     * Discards all tables and reloads them from ai; the current locale changes only if ai brings
     * at least one language.
     */
    public void reInit(AScriptInfo ai)
    {
        this.m_mapLocaleData = new HashMap<String,TreeMap<String,String> >();
        init(ai);
    }
    /**
     * @see com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable#getCurrentLocale()
     */
    public Locale getCurrentLocale()
    {
        return m_currentLocale;
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable#getStringTableData()
     */
    public ALocaleData[] getStringTableData()
    {
        // Builds fresh ALocaleData objects from the maps, with languages in HashMap order and
        // entries in ascending ID order.
        ALocaleData[] arrLocaleData = new ALocaleData[m_mapLocaleData.size()];
        int iLocaleCnt = 0;
        for (Entry<String, TreeMap<String, String>> oEntry : m_mapLocaleData.entrySet())
        {
            arrLocaleData[iLocaleCnt] = new ALocaleData(oEntry.getKey());

            // create entries for this locale
            ALocaleData.Entry[] arrEntries = new ALocaleData.Entry[oEntry.getValue().size()];
            int iEntryCnt = 0;
            for (Entry<String, String> oEntryValues : oEntry.getValue().entrySet())
            {
                arrEntries[iEntryCnt] = new ALocaleData.Entry(oEntryValues.getKey(), oEntryValues.getValue());
                iEntryCnt++;
            }

            arrLocaleData[iLocaleCnt].setStringTable(arrEntries);
            iLocaleCnt++;
        }
        return arrLocaleData;
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable#addLanguage(java.util.Locale, boolean)
     */
    public boolean addLanguage(Locale newLanguage, boolean copyTableEntries)
    {
        // Only the language code counts, so adding en_US when en already exists returns false and
        // changes nothing.
        String lang4idx = newLanguage.getLanguage();

        if (m_mapLocaleData.containsKey(lang4idx) == false)
        {
            // collect all ids (without any duplicates)
            Set<String> setIDs = null;
            // Collects the union of IDs over all existing languages, so the new table covers every
            // ID that any language has.
            for (Map.Entry<String,TreeMap<String,String> > currentLocaleData : m_mapLocaleData.entrySet())
            {
                Set<String> currentIDs = currentLocaleData.getValue().keySet();
                if (setIDs == null)
                {
                    // create Set
                    setIDs = new HashSet<String>();
                    Iterator<String> iterator = currentIDs.iterator();
                    while (iterator.hasNext())
                    {
                        setIDs.add(iterator.next());
                    }
                }
                else
                    setIDs.addAll(currentLocaleData.getValue().keySet());
            }

            // setIDs stays null only when there were no languages at all.
            if (setIDs == null)
            {
                // no table yet --> create a empty one
                    TreeMap<String,String> mapStringTableData = new TreeMap<String,String>();
                    m_mapLocaleData.put(lang4idx, mapStringTableData);
            }
            else
            {
                // create new table per ID!
                TreeMap<String,String> mapStringTableData = new TreeMap<String,String>();
                // Without copying, every known ID gets an empty text, which keeps the new language
                // aligned with the others.
                if (copyTableEntries == false)
                {
                    // just set empty data
                    Iterator<String> iterator = setIDs.iterator();
                    while (iterator.hasNext())
                    {
                        mapStringTableData.put(iterator.next(), "");
                    }
                }
                else
                {
                    // entries are to be copied --> take English version if there is one
                    Iterator<String> iterator = setIDs.iterator();
                    while (iterator.hasNext())
                    {
                        String sCurrentID = iterator.next();

                        // get language version
                        TreeMap<String,String> stringTableLanguageForValues;
                        // The source is the English table if present, else the current locale's
                        // table, else the first language from getLanguages. Example: with de
                        // {A:"y", B:"z"} and en {A:"x"}, adding fr with copying gives fr {A:"x"};
                        // B is missing from the English source, so it is not added.
                        stringTableLanguageForValues = m_mapLocaleData.get(Locale.ENGLISH.getLanguage());
                        if (stringTableLanguageForValues == null)
                        {
                            // no english version --> take currently active language for values
                            stringTableLanguageForValues = (this.getCurrentLocale() == null) ? null : m_mapLocaleData.get(this.getCurrentLocale().getLanguage());
                            if (stringTableLanguageForValues == null && m_mapLocaleData.size() > 0)
                            {
                                // currently active does not exist ---> take first one
                                stringTableLanguageForValues = m_mapLocaleData.get(this.getLanguages()[0].getLanguage());
                            }
                        }

                        // find ID, if not possible just leave empty
                        if (stringTableLanguageForValues != null)
                        {
                            for (Entry<String, String> entry : stringTableLanguageForValues.entrySet())
                            {
                                if (sCurrentID.equals(entry.getKey()))
                                {
                                    mapStringTableData.put(sCurrentID, entry.getValue());
                                }
                            }
                        }
                    }
                }
                // The new language is stored but not made current.
                m_mapLocaleData.put(lang4idx, mapStringTableData);
            }
            return true;
        }
        return false;
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable#removeLanguage(java.util.Locale)
     */
    public boolean removeLanguage(Locale languageToRemove)
    {
        // simply remove
        m_mapLocaleData.remove(languageToRemove.getLanguage());

        // Returns true even when no table existed for that language code. The current locale is
        // left as it was, so it can still name a removed language.
        return true;
    }

    /**
     * @param location prefix of the ID, "ID_STRING" if null
     * @param currentLanguageData the string table the ID must not exist in yet
     * @return the prefix followed by the first free number, starting at 1
     */
    private String getNextValidResourceID(String location, TreeMap<String,String> currentLanguageData)
    {
        //
        // get the next ID
        //
        StringBuffer stringBufferID = new StringBuffer();
        if (location == null)
            stringBufferID.append("ID_STRING");
        else
            stringBufferID.append(location);
        stringBufferID.append('1');
        String stringResourceID =stringBufferID.toString();

        int i = 2;
        // Example: location "ID_X" with ID_X1 and ID_X2 present yields ID_X3. The counter starts
        // at 2 because 1 was already tried.
        while ( currentLanguageData.containsKey(stringResourceID) )
        {
            stringBufferID = new StringBuffer();
            if (location == null)
                stringBufferID.append("ID_STRING");
            else
                stringBufferID.append(location);
            stringBufferID.append(i++);
            stringResourceID = stringBufferID.toString();
        }
        return stringResourceID;
    }

    /**
     * Reuses an existing ID when the text is found, first in the given language and then in any
     * language in HashMap order. Only if neither search finds it is a new ID made.
     */
    public String addString(String location, String stringValue, Locale language) {
        String stringResourceID = null;

        Set<Map.Entry<String, TreeMap<String, String>>> oEntryValues = m_mapLocaleData.entrySet();
        // value already present in the given language --> use its ID
        TreeMap<String,String> givenLanguageData = m_mapLocaleData.get(language.getLanguage());
        if (givenLanguageData != null)
        {
            for (Map.Entry<String, String> givenEntry : givenLanguageData.entrySet())
            {
                if (givenEntry.getValue().equals(stringValue))
                    return givenEntry.getKey();
            }
        }
        // value already present in any language --> use its ID
        for (Map.Entry<String, TreeMap<String, String>> oEntryValue : oEntryValues)
        {
            for (Map.Entry<String, String> existingEntry : oEntryValue.getValue().entrySet())
            {
                if (existingEntry.getValue().equals(stringValue))
                    return existingEntry.getKey();
            }
        }
        // The new ID is computed once, checked for being unused only against the table visited
        // first, and then written into every language table.
        for (Map.Entry<String, TreeMap<String, String>> oEntryValue : oEntryValues)
        {
            if (stringResourceID == null)
                stringResourceID = getNextValidResourceID(location, oEntryValue.getValue());

            TreeMap<String,String> currentLanguageData = oEntryValue.getValue();

            // Only the table whose code matches the given language receives the text. If no table
            // matches, every table gets an empty entry under the new ID and the text itself is
            // stored nowhere.
            if (currentLanguageData.containsValue(stringValue) == false)
            {
                // not found yet -> add first
                if ( oEntryValue.getKey().equals(language.getLanguage()) )
                    currentLanguageData.put(stringResourceID, stringValue); // set value for this language to given one
                else
                    currentLanguageData.put(stringResourceID, ""); // set to empty for other languages (can be edited in Properties editor)
            }
            else
            {
                // value in this language found --> use ID
                Set<Map.Entry<String, String>> entrySet = currentLanguageData.entrySet();
                Iterator<Map.Entry<String,String> > iterator = entrySet.iterator();
                Map.Entry<String,String> tableEntry;
                while (iterator.hasNext())
                {
                    tableEntry = (Map.Entry<String, String>) iterator.next();
                    if (tableEntry.getValue().equals(stringValue))
                    {
                      stringResourceID = tableEntry.getKey();
                      break;
                    }
                }
                return stringResourceID;
            }
        }

        // With no languages at all the loops do nothing and null is returned.
        return stringResourceID;
    }

    public String setString(String ID, String stringValue, Locale language)
    {

        Set<Map.Entry<String, TreeMap<String, String>>> oEntryValues = m_mapLocaleData.entrySet();

        for (Map.Entry<String, TreeMap<String, String>> oEntryValue : oEntryValues) {
            // An ID that already exists in that language is overwritten in place and returned
            // unchanged.
            if (oEntryValue.getKey().equals(language
                    .getLanguage())
                    && oEntryValue.getValue().containsKey(ID)) {
                oEntryValue.getValue().remove(ID);
                oEntryValue.getValue().put(ID, stringValue);
                return ID;
            }
        }

        // Otherwise the ID is passed to addString as the prefix. So setString("TITLE", "Hi", de),
        // on tables that hold neither TITLE nor "Hi", returns a new "TITLE1" rather than "TITLE".
        return addString(ID, stringValue, language);
    }

    public boolean deleteStringTableEntry(String ID) {
        // Removes the ID from every language. The result is true whenever at least one language
        // exists, even if no table held the ID, and false only when there are no languages.
        boolean stringResourceDeleted = false;

        for (Iterator iter = m_mapLocaleData.entrySet().iterator(); iter.hasNext();) {

            Map.Entry<String, TreeMap<String, String>> element = (Map.Entry<String, TreeMap<String, String>>) iter
                    .next();

            element.getValue().remove(ID);

            stringResourceDeleted = true;
        }

        return stringResourceDeleted;
    }

    public String getString(String resourceID, Locale language) {
        // Returns null when the language code has no table or the table lacks the ID. An empty
        // string means the ID exists but has no text yet.
        String stringValueFromLanguage = null;

        Set<Map.Entry<String, TreeMap<String, String>>> oEntryValues = m_mapLocaleData.entrySet();

        for (Map.Entry<String, TreeMap<String, String>> oEntryValue : oEntryValues) {
            // get current language
            if (oEntryValue.getKey().equals(language
                    .getLanguage())) {
                stringValueFromLanguage = oEntryValue.getValue().get(resourceID);
                break;
            }
        }
        return stringValueFromLanguage;
    }

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable#getLanguage()
     */
    public Locale getLanguage()
    {
        // Returns the same value as getCurrentLocale.
        return m_currentLocale;
    }
    /**
     * Null until init finds a language or setActiveLanguage succeeds. Holds the full Locale it was
     * given, while the tables are keyed by language code.
     */
    private Locale m_currentLocale = null;

    /**
     * @see com.quadetro.aris.cscommon.webreportbase.conversion.script.IStringTable#setActiveLanguage(java.util.Locale)
     */
    public boolean setActiveLanguage(Locale newActiveLanguage)
    {
        // The check uses only the language code, but the stored Locale keeps its country and
        // variant. On a miss the current locale is kept and false is returned.
        if (m_mapLocaleData.containsKey(newActiveLanguage.getLanguage()))
        {
            m_currentLocale = newActiveLanguage;
        }
        else
            return false;

        return true;
    }
    public Locale[] getLanguages() {

        Locale[] retVal = new Locale[m_mapLocaleData.size()];

        Set<Map.Entry<String, TreeMap<String,String>>> oEntryValues= m_mapLocaleData.entrySet();
        int i=0;

        for (Map.Entry<String, TreeMap<String, String>> oEntryValue : oEntryValues) {
            // Each key becomes a language-only Locale, in HashMap order. addLanguage uses element
            // 0 as its last fallback source.
            retVal[i] = new Locale(oEntryValue.getKey().toString());
            i++;
        }

        return retVal;
    }
}
