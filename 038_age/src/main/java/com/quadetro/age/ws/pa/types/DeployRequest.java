package com.quadetro.age.ws.pa.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the engine to deploy processes; a simulated request only checks them.
 */
public class DeployRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean m_simulated;
    private final List<ProcessOctetStream> m_processes = new ArrayList<ProcessOctetStream>();

    public boolean isSimulated()
    {
        return m_simulated;
    }

    public void setSimulated(boolean simulated)
    {
        m_simulated = simulated;
    }

    /**
     * Live list.
     */
    public List<ProcessOctetStream> getProcesses()
    {
        return m_processes;
    }
}
