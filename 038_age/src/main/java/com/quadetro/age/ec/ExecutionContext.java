package com.quadetro.age.ec;

import com.quadetro.aris.common.GUID;

import java.io.Serializable;

/**
 * The execution context of a process version as the engine keeps it: the GUID of its context model.
 */
public class ExecutionContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_model;

    public GUID getModel()
    {
        return m_model;
    }

    public void setModel(GUID model)
    {
        m_model = model;
    }
}
