package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;
import com.quadetro.age.common.XML2;

import java.io.Serializable;

/**
 * Asks to run an activity execution again with another input message.
 */
public class RestartWithInputMessageRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_instanceID;
    private GUID m_activityExecHistoryID;
    private XML2 m_inputMessage;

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

    public XML2 getInputMessage()
    {
        return m_inputMessage;
    }

    public void setInputMessage(XML2 inputMessage)
    {
        m_inputMessage = inputMessage;
    }
}
