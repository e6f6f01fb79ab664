package com.quadetro.age.process;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * A process instance: its GUID, the GUID of its process version, its trunk session and the selection context that started it (as XML text).
 */
public class AGEProcessInstance implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_id;
    private GUID m_process;
    private InstanceSession m_trunkSession;
    private String m_oldSc;

    public GUID getId()
    {
        return m_id;
    }

    public void setId(GUID id)
    {
        m_id = id;
    }

    public GUID getProcess()
    {
        return m_process;
    }

    public void setProcess(GUID process)
    {
        m_process = process;
    }

    public InstanceSession getTrunkSession()
    {
        return m_trunkSession;
    }

    public void setTrunkSession(InstanceSession trunkSession)
    {
        m_trunkSession = trunkSession;
    }

    public String getOldSc()
    {
        return m_oldSc;
    }

    public void setOldSc(String oldSc)
    {
        m_oldSc = oldSc;
    }
}
