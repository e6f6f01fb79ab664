/*
 * Starts a simulation on the server from its own thread, so the caller does not block on the call.
 * The warnings the call returns are kept for getWarnings. Failures are logged and passed back to
 * the proxy through handleRunningException, with a message and an error code.
 */
package com.quadetro.aris.client.serverproxy.simulation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.simulation.SimulationServerException;
import com.quadetro.aris.cltech.common.core.simulation.VSimParameters;

//thread used to execute runSimulation asynchronously
class ASimStartSimulation extends Thread implements IHasDebugId
{
	ASimulationProxy m_simulationProxy;
	VSimParameters m_simParameters;
	IDatabaseContext m_databaseContext;
    String[] m_warnings;

	ASimStartSimulation(ASimulationProxy simulationProxy, VSimParameters simParameters)
	{
		m_simulationProxy = simulationProxy;
		m_simParameters = simParameters;
	}

	/**
	 * Every failure of the start ends up here; the thread reports it to the proxy and ends instead
	 * of throwing.
	 */
	public final void run()
	{
		try
		{
			StartSimulation();
		}
		catch (AServerAccessException e)
		{
			AClientDebug.println(this, ASimulationProxy.formatExceptionMessage(e));
			m_simulationProxy.handleRunningException(e.getMessage(), e.getErrorCode());
		}
	}

	private void StartSimulation() throws AServerAccessException
	{
		try
		{
            m_warnings = m_simulationProxy.getBlSimulation().runSimulation(m_simParameters);
		}
		catch (SimulationServerException e)
		{
			AClientDebug.println(this, ASimulationProxy.formatExceptionMessage(e));
			// Codes from the simulation server itself are negated, e.g. 5 becomes -5, so the sign
			// tells the two sources apart.
			if (e.isFromSimulationServer)
				throw new AServerAccessException(e.m_shErrorCodeSimulationServer *-1, e.m_sErrorMessageSimulationServer);
			else
				throw new AServerAccessException(e.m_shErrorCodeSimulationServer, e.m_sErrorMessageSimulationServer);
		}

	}

	public String getDebugId()
	{
		return "(Business Simulator) Start simulation thread";
	}
    
    /**
     * Holds the warnings of the last run until clearWarnings; null before the run returns and
     * after clearing.
     */
    public String[] getWarnings(){
        return this.m_warnings;
    }
    
    public void clearWarnings(){
        this.m_warnings = null;
    }
}
