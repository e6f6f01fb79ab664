package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * Asks to remove a deployed process version.
 */
public class UndeployRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_process;

    public GUID getProcess()
    {
        return m_process;
    }

    public void setProcess(GUID process)
    {
        m_process = process;
    }
}
