package com.quadetro.age.common;

import org.w3c.dom.Element;

import java.io.Serializable;

/**
 * An XML payload of the process engine's interface: its root element.
 */
public class XML implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Element m_any;

    public Element getAny()
    {
        return m_any;
    }

    public void setAny(Element any)
    {
        m_any = any;
    }
}
