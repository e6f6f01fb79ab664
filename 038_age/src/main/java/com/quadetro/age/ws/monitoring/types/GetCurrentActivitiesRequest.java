package com.quadetro.age.ws.monitoring.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * Asks for the current activity executions of an instance.
 */
public class GetCurrentActivitiesRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_instanceID;

    public GUID getInstanceID()
    {
        return m_instanceID;
    }

    public void setInstanceID(GUID instanceID)
    {
        m_instanceID = instanceID;
    }
}
