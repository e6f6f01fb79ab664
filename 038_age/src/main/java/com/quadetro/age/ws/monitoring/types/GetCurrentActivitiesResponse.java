package com.quadetro.age.ws.monitoring.types;

import com.quadetro.age.process.InstanceActivityExecutionFullList;

import java.io.Serializable;

/**
 * The current activity executions of an instance.
 */
public class GetCurrentActivitiesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private InstanceActivityExecutionFullList m_activitiesList;

    public InstanceActivityExecutionFullList getActivitiesList()
    {
        return m_activitiesList;
    }

    public void setActivitiesList(InstanceActivityExecutionFullList activitiesList)
    {
        m_activitiesList = activitiesList;
    }
}
