package com.quadetro.aris.common.age.simulation;

import java.io.Serializable;

import org.dom4j.Document;

/**
 * A message with which a simulation runs an activity or a resource: its display name and its XML
 * content.
 */
public class AMessage implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_displayName;
    private Document m_xml;

    public AMessage(String displayName, Document xml)
    {
        m_displayName = displayName;
        m_xml = xml;
    }

    /**
     * A copy with the same name and a copy of the XML content.
     */
    public AMessage(AMessage other)
    {
        this(other.m_displayName, other.m_xml == null ? null : (Document) other.m_xml.clone());
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    public Document getXml()
    {
        return m_xml;
    }

    public void setXml(Document xml)
    {
        m_xml = xml;
    }

    @Override
    public String toString()
    {
        return m_displayName;
    }
}
