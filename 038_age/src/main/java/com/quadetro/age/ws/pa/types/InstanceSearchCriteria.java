package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.DateTimeRange;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.age.common.StringArray;
import com.quadetro.age.process.ProcessInstanceStatusArray;

import java.io.Serializable;

/**
 * What instances to search: each criterion that is set must match.
 */
public class InstanceSearchCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUIDArray m_instanceIDs;
    private ProcessInstanceStatusArray m_instanceStatuses;
    private DateTimeRange m_startDateRange;
    private DateTimeRange m_endDateRange;
    private StringArray m_initiatorNames;
    private StringArray m_processNames;
    private GUIDArray m_processIDs;

    public GUIDArray getInstanceIDs()
    {
        return m_instanceIDs;
    }

    public void setInstanceIDs(GUIDArray instanceIDs)
    {
        m_instanceIDs = instanceIDs;
    }

    public ProcessInstanceStatusArray getInstanceStatuses()
    {
        return m_instanceStatuses;
    }

    public void setInstanceStatuses(ProcessInstanceStatusArray instanceStatuses)
    {
        m_instanceStatuses = instanceStatuses;
    }

    public DateTimeRange getStartDateRange()
    {
        return m_startDateRange;
    }

    public void setStartDateRange(DateTimeRange startDateRange)
    {
        m_startDateRange = startDateRange;
    }

    public DateTimeRange getEndDateRange()
    {
        return m_endDateRange;
    }

    public void setEndDateRange(DateTimeRange endDateRange)
    {
        m_endDateRange = endDateRange;
    }

    public StringArray getInitiatorNames()
    {
        return m_initiatorNames;
    }

    public void setInitiatorNames(StringArray initiatorNames)
    {
        m_initiatorNames = initiatorNames;
    }

    public StringArray getProcessNames()
    {
        return m_processNames;
    }

    public void setProcessNames(StringArray processNames)
    {
        m_processNames = processNames;
    }

    public GUIDArray getProcessIDs()
    {
        return m_processIDs;
    }

    public void setProcessIDs(GUIDArray processIDs)
    {
        m_processIDs = processIDs;
    }
}
