package com.quadetro.aris.common.age.processadministration.context.execution.gen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An execution context that limits a process to the selected item types: its id, language and types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "contextId")
    private String m_contextId;
    @XmlElement(name = "language")
    private String m_language;
    @XmlElement(name = "selectedType")
    private final List<SelectedType> m_selectedType = new ArrayList<SelectedType>();

    public String getContextId()
    {
        return m_contextId;
    }

    public void setContextId(String contextId)
    {
        m_contextId = contextId;
    }

    public String getLanguage()
    {
        return m_language;
    }

    public void setLanguage(String language)
    {
        m_language = language;
    }

    /**
     * Live list.
     */
    public List<SelectedType> getSelectedType()
    {
        return m_selectedType;
    }
}
