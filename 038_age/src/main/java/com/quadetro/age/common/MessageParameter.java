package com.quadetro.age.common;

import java.io.Serializable;

/**
 * One text parameter of an engine message.
 */
public class MessageParameter implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_content;

    public MessageParameter()
    {
    }

    public MessageParameter(String content)
    {
        m_content = content;
    }

    public String getContent()
    {
        return m_content;
    }

    public void setContent(String content)
    {
        m_content = content;
    }
}
