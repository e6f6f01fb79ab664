package com.quadetro.age.ws.pa.types;

import java.io.Serializable;

/**
 * Whether the execution was restarted.
 */
public class RestartExecutionResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean m_restarted;

    public boolean isRestarted()
    {
        return m_restarted;
    }

    public void setRestarted(boolean restarted)
    {
        m_restarted = restarted;
    }
}
