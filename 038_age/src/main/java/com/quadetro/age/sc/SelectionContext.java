package com.quadetro.age.sc;

import com.quadetro.aris.common.ARISDB;
import com.quadetro.aris.common.GUID;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import javax.xml.bind.JAXBElement;

/**
 * The selection context of an instance as the engine keeps it: database, language, user, filter and the selected items (four parallel lists).
 */
public class SelectionContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ARISDB m_currentDatabase;
    private Locale m_currentLanguage;
    private User m_currentUser;
    private GUID m_currentFilter;
    private JAXBElement<List<String>> m_selectedGuids;
    private JAXBElement<List<String>> m_selectedNames;
    private JAXBElement<List<String>> m_selectedTypeAPINames;
    private JAXBElement<List<String>> m_selectedTypeNames;

    public ARISDB getCurrentDatabase()
    {
        return m_currentDatabase;
    }

    public void setCurrentDatabase(ARISDB currentDatabase)
    {
        m_currentDatabase = currentDatabase;
    }

    public Locale getCurrentLanguage()
    {
        return m_currentLanguage;
    }

    public void setCurrentLanguage(Locale currentLanguage)
    {
        m_currentLanguage = currentLanguage;
    }

    public User getCurrentUser()
    {
        return m_currentUser;
    }

    public void setCurrentUser(User currentUser)
    {
        m_currentUser = currentUser;
    }

    public GUID getCurrentFilter()
    {
        return m_currentFilter;
    }

    public void setCurrentFilter(GUID currentFilter)
    {
        m_currentFilter = currentFilter;
    }

    public JAXBElement<List<String>> getSelectedGuids()
    {
        return m_selectedGuids;
    }

    public void setSelectedGuids(JAXBElement<List<String>> selectedGuids)
    {
        m_selectedGuids = selectedGuids;
    }

    public JAXBElement<List<String>> getSelectedNames()
    {
        return m_selectedNames;
    }

    public void setSelectedNames(JAXBElement<List<String>> selectedNames)
    {
        m_selectedNames = selectedNames;
    }

    public JAXBElement<List<String>> getSelectedTypeAPINames()
    {
        return m_selectedTypeAPINames;
    }

    public void setSelectedTypeAPINames(JAXBElement<List<String>> selectedTypeAPINames)
    {
        m_selectedTypeAPINames = selectedTypeAPINames;
    }

    public JAXBElement<List<String>> getSelectedTypeNames()
    {
        return m_selectedTypeNames;
    }

    public void setSelectedTypeNames(JAXBElement<List<String>> selectedTypeNames)
    {
        m_selectedTypeNames = selectedTypeNames;
    }
}
