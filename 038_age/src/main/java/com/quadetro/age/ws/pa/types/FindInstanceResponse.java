package com.quadetro.age.ws.pa.types;

import com.quadetro.age.process.AGEProcessInstance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The instances found.
 */
public class FindInstanceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<AGEProcessInstance> m_instance = new ArrayList<AGEProcessInstance>();

    /**
     * Live list.
     */
    public List<AGEProcessInstance> getInstance()
    {
        return m_instance;
    }
}
