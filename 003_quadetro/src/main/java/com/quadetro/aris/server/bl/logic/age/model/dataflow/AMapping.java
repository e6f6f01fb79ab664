package com.quadetro.aris.server.bl.logic.age.model.dataflow;

import com.quadetro.age.IARISGUIDRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The data flow of one activity: the assignments that fill its properties and variables, and
 * the occurrence of the activity that consumes them.
 */
public class AMapping implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Collection<AOperationLink> m_assignments = new ArrayList<AOperationLink>();
    private IARISGUIDRef m_consumer;

    public Collection<AOperationLink> getAssignments()
    {
        return m_assignments;
    }

    public void setAssignments(Collection<AOperationLink> assignments)
    {
        m_assignments = assignments;
    }

    public IARISGUIDRef getConsumer()
    {
        return m_consumer;
    }

    public void setConsumer(IARISGUIDRef consumer)
    {
        m_consumer = consumer;
    }
}
