package com.quadetro.age.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of process instances.
 */
public class AGEProcessInstanceList implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<AGEProcessInstance> m_instances = new ArrayList<AGEProcessInstance>();

    /**
     * Live list.
     */
    public List<AGEProcessInstance> getInstances()
    {
        return m_instances;
    }
}
