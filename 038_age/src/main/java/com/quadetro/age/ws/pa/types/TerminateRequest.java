package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * Asks to terminate an instance.
 */
public class TerminateRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_instance;

    public GUID getInstance()
    {
        return m_instance;
    }

    public void setInstance(GUID instance)
    {
        m_instance = instance;
    }
}
