package com.quadetro.age.ws.pa.types;

import com.quadetro.age.process.AGEProcessInstance;

import java.io.Serializable;

/**
 * The simulated instance.
 */
public class SimulateVersionResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private AGEProcessInstance m_instance;

    public AGEProcessInstance getInstance()
    {
        return m_instance;
    }

    public void setInstance(AGEProcessInstance instance)
    {
        m_instance = instance;
    }
}
