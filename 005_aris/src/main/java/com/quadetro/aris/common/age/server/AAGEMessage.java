package com.quadetro.aris.common.age.server;

import com.quadetro.age.common.MessageSeverity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A message created now; the parameters are copied.
 */
public class AAGEMessage implements IAGEMessage
{
    private static final long serialVersionUID = 1L;

    private final int m_code;
    private final int m_subCode;
    private final MessageSeverity m_severity;
    private final String m_message;
    private final List<Object> m_parameters;
    private final Date m_createDate = new Date();

    public AAGEMessage(int code, int subCode, MessageSeverity severity, String message, List<?> parameters)
    {
        m_code = code;
        m_subCode = subCode;
        m_severity = severity;
        m_message = message;
        m_parameters = parameters != null ? new ArrayList<Object>(parameters) : new ArrayList<Object>();
    }

    public int getCode()
    {
        return m_code;
    }

    public int getSubCode()
    {
        return m_subCode;
    }

    public MessageSeverity getSeverity()
    {
        return m_severity;
    }

    public String getMessage()
    {
        return m_message;
    }

    public List<Object> getParameters()
    {
        return Collections.unmodifiableList(m_parameters);
    }

    public Date getCreateDate()
    {
        return new Date(m_createDate.getTime());
    }

    @Override
    public String toString()
    {
        return m_severity + " " + m_code + "/" + m_subCode + ": " + m_message;
    }
}
