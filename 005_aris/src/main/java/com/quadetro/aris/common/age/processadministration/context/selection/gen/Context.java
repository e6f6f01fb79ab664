package com.quadetro.aris.common.age.processadministration.context.selection.gen;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The selection context with which a process is started: server, database, language, user, filter and the selected items (four parallel lists).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "context")
public class Context implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "currentServer")
    private String m_currentServer;
    @XmlElement(name = "currentDatabase")
    private String m_currentDatabase;
    @XmlElement(name = "currentLanguage")
    private String m_currentLanguage;
    @XmlElement(name = "currentUser")
    private String m_currentUser;
    @XmlElement(name = "currentFilter")
    private String m_currentFilter;
    @XmlElement(name = "selectedGuids")
    private SelectedGuidList m_selectedGuids;
    @XmlElement(name = "selectedNames")
    private SelectedNameList m_selectedNames;
    @XmlElement(name = "selectedTypeAPINames")
    private SelectedTypeAPINameList m_selectedTypeAPINames;
    @XmlElement(name = "selectedTypeNames")
    private SelectedTypeNameList m_selectedTypeNames;

    public String getCurrentServer()
    {
        return m_currentServer;
    }

    public void setCurrentServer(String currentServer)
    {
        m_currentServer = currentServer;
    }

    public String getCurrentDatabase()
    {
        return m_currentDatabase;
    }

    public void setCurrentDatabase(String currentDatabase)
    {
        m_currentDatabase = currentDatabase;
    }

    public String getCurrentLanguage()
    {
        return m_currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage)
    {
        m_currentLanguage = currentLanguage;
    }

    public String getCurrentUser()
    {
        return m_currentUser;
    }

    public void setCurrentUser(String currentUser)
    {
        m_currentUser = currentUser;
    }

    public String getCurrentFilter()
    {
        return m_currentFilter;
    }

    public void setCurrentFilter(String currentFilter)
    {
        m_currentFilter = currentFilter;
    }

    public SelectedGuidList getSelectedGuids()
    {
        return m_selectedGuids;
    }

    public void setSelectedGuids(SelectedGuidList selectedGuids)
    {
        m_selectedGuids = selectedGuids;
    }

    public SelectedNameList getSelectedNames()
    {
        return m_selectedNames;
    }

    public void setSelectedNames(SelectedNameList selectedNames)
    {
        m_selectedNames = selectedNames;
    }

    public SelectedTypeAPINameList getSelectedTypeAPINames()
    {
        return m_selectedTypeAPINames;
    }

    public void setSelectedTypeAPINames(SelectedTypeAPINameList selectedTypeAPINames)
    {
        m_selectedTypeAPINames = selectedTypeAPINames;
    }

    public SelectedTypeNameList getSelectedTypeNames()
    {
        return m_selectedTypeNames;
    }

    public void setSelectedTypeNames(SelectedTypeNameList selectedTypeNames)
    {
        m_selectedTypeNames = selectedTypeNames;
    }
}
