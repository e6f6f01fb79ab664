package com.quadetro.age.process;

import com.quadetro.age.common.GUID;

import java.io.Serializable;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One finished execution of an activity of a process instance.
 */
public class ActivityExecutionHistory implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_executionId;
    private ProcessActivity m_processActivity;
    private Branch m_branch;
    private XMLGregorianCalendar m_startDate;
    private XMLGregorianCalendar m_endDate;
    private ActivityExecutionStatus m_status;
    private boolean m_restartable;

    public GUID getExecutionId()
    {
        return m_executionId;
    }

    public void setExecutionId(GUID executionId)
    {
        m_executionId = executionId;
    }

    public ProcessActivity getProcessActivity()
    {
        return m_processActivity;
    }

    public void setProcessActivity(ProcessActivity processActivity)
    {
        m_processActivity = processActivity;
    }

    public Branch getBranch()
    {
        return m_branch;
    }

    public void setBranch(Branch branch)
    {
        m_branch = branch;
    }

    public XMLGregorianCalendar getStartDate()
    {
        return m_startDate;
    }

    public void setStartDate(XMLGregorianCalendar startDate)
    {
        m_startDate = startDate;
    }

    public XMLGregorianCalendar getEndDate()
    {
        return m_endDate;
    }

    public void setEndDate(XMLGregorianCalendar endDate)
    {
        m_endDate = endDate;
    }

    public ActivityExecutionStatus getStatus()
    {
        return m_status;
    }

    public void setStatus(ActivityExecutionStatus status)
    {
        m_status = status;
    }

    public boolean isRestartable()
    {
        return m_restartable;
    }

    public void setRestartable(boolean restartable)
    {
        m_restartable = restartable;
    }
}
