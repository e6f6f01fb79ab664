package com.quadetro.age.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The current activity executions of a process instance.
 */
public class InstanceActivityExecutionFullList implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<InstanceActivityExecutionFull> m_activities = new ArrayList<InstanceActivityExecutionFull>();

    /**
     * Live list.
     */
    public List<InstanceActivityExecutionFull> getActivities()
    {
        return m_activities;
    }
}
