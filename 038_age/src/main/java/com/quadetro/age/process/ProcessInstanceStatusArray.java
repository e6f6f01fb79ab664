package com.quadetro.age.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of process instance states, e.g. as a search criterion.
 */
public class ProcessInstanceStatusArray implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<ProcessInstanceStatus> m_statuses = new ArrayList<ProcessInstanceStatus>();

    /**
     * Live list.
     */
    public List<ProcessInstanceStatus> getStatuses()
    {
        return m_statuses;
    }
}
