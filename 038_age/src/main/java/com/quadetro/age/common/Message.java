package com.quadetro.age.common;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A message of the process engine: code and sub-code identify the text, the parameters fill it.
 */
public class Message implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int m_code;
    private int m_subCode;
    private String m_message;
    private MessageSeverity m_severity;
    private MessageParameters m_params;

    public int getCode()
    {
        return m_code;
    }

    public void setCode(int code)
    {
        m_code = code;
    }

    public int getSubCode()
    {
        return m_subCode;
    }

    public void setSubCode(int subCode)
    {
        m_subCode = subCode;
    }

    public String getMessage()
    {
        return m_message;
    }

    public void setMessage(String message)
    {
        m_message = message;
    }

    public MessageSeverity getSeverity()
    {
        return m_severity;
    }

    public void setSeverity(MessageSeverity severity)
    {
        m_severity = severity;
    }

    /**
     * May be null when the message has no parameters.
     */
    public MessageParameters getParams()
    {
        return m_params;
    }

    public void setParams(MessageParameters params)
    {
        m_params = params;
    }

    private XMLGregorianCalendar m_date;

    /**
     * When the message was created.
     */
    public XMLGregorianCalendar getDate()
    {
        return m_date;
    }

    public void setDate(XMLGregorianCalendar date)
    {
        m_date = date;
    }
}
