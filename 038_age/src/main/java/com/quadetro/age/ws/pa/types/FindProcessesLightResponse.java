package com.quadetro.age.ws.pa.types;

import com.quadetro.age.process.AGEProcessLight;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The deployed process versions found.
 */
public class FindProcessesLightResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<AGEProcessLight> m_process = new ArrayList<AGEProcessLight>();

    /**
     * Live list.
     */
    public List<AGEProcessLight> getProcess()
    {
        return m_process;
    }
}
