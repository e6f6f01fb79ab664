package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * Asks to delete a finished instance.
 */
public class DeleteInstanceRequest implements Serializable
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
