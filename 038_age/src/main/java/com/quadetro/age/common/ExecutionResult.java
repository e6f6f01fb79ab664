package com.quadetro.age.common;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Result of an engine operation: the messages it produced.
 */
public class ExecutionResult implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Messages m_messages;

    /**
     * May be null when the operation reported nothing.
     */
    public Messages getMessages()
    {
        return m_messages;
    }

    public void setMessages(Messages messages)
    {
        m_messages = messages;
    }

    private int m_code;
    private int m_subcode;
    private XMLGregorianCalendar m_created;

    public int getCode()
    {
        return m_code;
    }

    public void setCode(int code)
    {
        m_code = code;
    }

    public int getSubcode()
    {
        return m_subcode;
    }

    public void setSubcode(int subcode)
    {
        m_subcode = subcode;
    }

    /**
     * When the operation ran; may be null.
     */
    public XMLGregorianCalendar getCreated()
    {
        return m_created;
    }

    public void setCreated(XMLGregorianCalendar created)
    {
        m_created = created;
    }
}
