package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class SimulationServerException extends Exception
    implements ITLObject
{
    public String m_sErrorMessageSimulationServer;
    public int m_shErrorCodeSimulationServer;
    public boolean isFromSimulationServer;

    public SimulationServerException()
    {
    }

    public SimulationServerException(String s, String m_sErrorMessageSimulationServer, int m_shErrorCodeSimulationServer, boolean isFromSimulationServer)
    {
        super(s);
        this.m_sErrorMessageSimulationServer = m_sErrorMessageSimulationServer;
        this.m_shErrorCodeSimulationServer = m_shErrorCodeSimulationServer;
        this.isFromSimulationServer = isFromSimulationServer;
    }

    public SimulationServerException(String m_sErrorMessageSimulationServer, int m_shErrorCodeSimulationServer, boolean isFromSimulationServer)
    {
        this.m_sErrorMessageSimulationServer = m_sErrorMessageSimulationServer;
        this.m_shErrorCodeSimulationServer = m_shErrorCodeSimulationServer;
        this.isFromSimulationServer = isFromSimulationServer;
    }

    public synchronized Throwable initCause(Throwable cause)
    {
        if (cause == null)
        {
            return this;
        }
        try
        {
            return super.initCause(AException.createException(cause));
        }
        catch (Throwable _ex)
        {
        }
        return this;
    }
}
