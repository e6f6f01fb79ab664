package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * Asks to run a finished activity execution of an instance again.
 */
public class RestartExecutionRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_instance;
    private GUID m_history;

    public GUID getInstance()
    {
        return m_instance;
    }

    public void setInstance(GUID instance)
    {
        m_instance = instance;
    }

    public GUID getHistory()
    {
        return m_history;
    }

    public void setHistory(GUID history)
    {
        m_history = history;
    }
}
