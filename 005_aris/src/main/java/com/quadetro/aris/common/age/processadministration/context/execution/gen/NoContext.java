package com.quadetro.aris.common.age.processadministration.context.execution.gen;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An execution context that limits nothing: its id and language.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NoContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "contextId")
    private String m_contextId;
    @XmlElement(name = "language")
    private String m_language;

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
}
