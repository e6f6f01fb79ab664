package com.quadetro.age.process;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * A current activity execution of a process instance.
 */
public class InstanceActivityExecutionFull implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_activityExecutionID;
    private ProcessActivity m_activity;
    private ActivityStatus m_status;

    public GUID getActivityExecutionID()
    {
        return m_activityExecutionID;
    }

    public void setActivityExecutionID(GUID activityExecutionID)
    {
        m_activityExecutionID = activityExecutionID;
    }

    public ProcessActivity getActivity()
    {
        return m_activity;
    }

    public void setActivity(ProcessActivity activity)
    {
        m_activity = activity;
    }

    public ActivityStatus getStatus()
    {
        return m_status;
    }

    public void setStatus(ActivityStatus status)
    {
        m_status = status;
    }
}
