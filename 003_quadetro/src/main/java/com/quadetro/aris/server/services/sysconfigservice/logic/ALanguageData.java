package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The languages (locale ids) of the configuration, stored in language.cpf:
 * &lt;SCSLanguages version="2"&gt; with one &lt;Language LocaleId="..."/&gt; per language. Files
 * of an older version are read through AUpdateManager and stored again.
 */
public final class ALanguageData extends AStorageFile implements ILanguageData, ILanguageTags
{
    private ArrayList<Integer> m_alLanguages = new ArrayList<Integer>();

    private boolean m_bSCSLanguages = false;

    /**
     * The language file of the sysconfig directory, loaded at once.
     */
    public ALanguageData()
    {
        super(FILENAME, CPF_LANGUAGES);
        loadAll();
    }

    /**
     * A language file that is read later, e.g. through parseRestoreFile.
     */
    public ALanguageData(String sFileName)
    {
        super(CPF_LANGUAGES);
        setFileName(sFileName);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (qName.equals(SCS_LANGUAGES))
        {
            String sVersion = attributes.getValue("version");
            if (!"2".equals(sVersion))
                throwUpdate(sVersion == null ? "0" : sVersion);
            m_bSCSLanguages = true;
            m_alLanguages.clear();
        }
        else if (qName.equals(LANGUAGE) && m_bSCSLanguages)
        {
            m_alLanguages.add(Integer.valueOf(AHelper.parseInt(attributes.getValue(LOCALEID))));
        }
        if (!m_bSCSLanguages)
            throwUpdate("0");
    }

    public void endDocument() throws SAXException
    {
        m_bSCSLanguages = false;
    }

    /**
     * The list that the update readers fill.
     */
    Object getData()
    {
        return m_alLanguages;
    }

    /**
     * @return the locale ids as int[]
     */
    public Object getContentData()
    {
        if (!isLoadedAll())
            loadAll();
        return AHelper.convertIntegerArrayList2IntArray(m_alLanguages);
    }

    public void setContentData(Object content, boolean bStore)
    {
        if (!(content instanceof int[]))
            return;
        int[] languages = (int[]) content;
        m_alLanguages = new ArrayList<Integer>(languages.length);
        for (int language : languages)
            m_alLanguages.add(Integer.valueOf(language));
        loadedAll();
        if (bStore)
            save();
    }

    public void deleteLanguage(int localeId)
    {
        if (!isLoadedAll())
            loadAll();
        if (m_alLanguages.remove(Integer.valueOf(localeId)))
            save();
    }

    public void addLanguage(int localeId)
    {
        if (!isLoadedAll())
            loadAll();
        if (!m_alLanguages.contains(Integer.valueOf(localeId)))
        {
            m_alLanguages.add(Integer.valueOf(localeId));
            save();
        }
    }

    /**
     * Adds the given languages that are missing and stores the list if it changed.
     *
     * @return all languages after the merge
     */
    public Set mergeLanguages(int[] locales)
    {
        if (!isLoadedAll())
            loadAll();
        Set<Integer> result = new LinkedHashSet<Integer>(m_alLanguages);
        boolean bChanged = false;
        if (locales != null)
        {
            for (int locale : locales)
            {
                if (result.add(Integer.valueOf(locale)))
                {
                    m_alLanguages.add(Integer.valueOf(locale));
                    bChanged = true;
                }
            }
        }
        if (bChanged)
            save();
        return result;
    }

    public Object getRestoreContentData()
    {
        return AHelper.convertIntegerArrayList2IntArray(m_alLanguages);
    }

    public void close()
    {
        m_alLanguages = new ArrayList<Integer>();
        m_bLoadedALL = false;
    }
}
