package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;
import com.quadetro.age.common.XML2;

import java.io.Serializable;

/**
 * Asks to skip the current activity of an instance with the given output message.
 */
public class SkipActivityRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_instanceID;
    private GUID m_activityExecHistoryID;
    private XML2 m_outputMessage;

    public GUID getInstanceID()
    {
        return m_instanceID;
    }

    public void setInstanceID(GUID instanceID)
    {
        m_instanceID = instanceID;
    }

    public GUID getActivityExecHistoryID()
    {
        return m_activityExecHistoryID;
    }

    public void setActivityExecHistoryID(GUID activityExecHistoryID)
    {
        m_activityExecHistoryID = activityExecHistoryID;
    }

    public XML2 getOutputMessage()
    {
        return m_outputMessage;
    }

    public void setOutputMessage(XML2 outputMessage)
    {
        m_outputMessage = outputMessage;
    }
}
