package com.quadetro.age.common;

import java.io.Serializable;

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
}
