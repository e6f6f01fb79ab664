package com.quadetro.aris.client.serverproxy.simulation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticID;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;

// Simulation client server interface

public interface ISimulationProxy extends IServerProxy {
	//-------------------------------------------------------------------------
	// Initialize simulation. This is done as soon as the simulation
	// is started
	// Parameters: Start nodes, simulation options
	// Return: list of warnings resp. errors
	//-------------------------------------------------------------------------
	public String[] initSimulation(IDatabaseContext databaseContext,
					   INodeId[] nodes, int optTime, int optUseSpan, String scenarioName)
		throws AServerAccessException;

	//-------------------------------------------------------------------------
	// Run simulation immediately
	// Parameters: Action (run/step/run until date/reset/stop...), time, span
	// Return: Run state messages resp. errors
	//-------------------------------------------------------------------------
	public String[] runSimulation(ASimParameters simParams)
		throws AServerAccessException;

	//-------------------------------------------------------------------------
	// Forces the simulation to stop immediately.
	//-------------------------------------------------------------------------
	public void stopSimulation() throws AServerAccessException;

	//-------------------------------------------------------------------------
	// Retrieve information for a single simulation step.
	// Parameters:	Animation mode (true = you will receive animation data)
	// Return:		Current time step
	//-------------------------------------------------------------------------
	public ASimStep getCurrentSimStep(int simStepInd, boolean animationMode)
		throws AServerAccessException;

	//-------------------------------------------------------------------------
	// Retrieve available cumulative statistic values of the model
	//	Parameter:	databaseContextKey
	//	Return:		Array of ID/name pairs
	//-------------------------------------------------------------------------
	public ASimStatisticID[] getCumulStatisticMap(String databaseContextKey)
		throws AServerAccessException;

	/**
	 * Same result type as getCumulStatisticMap, with an additional model type argument.
	 */
	public ASimStatisticID[] getCumulStatisticMapByModelType(
		String databaseContextKey,
		int modelType)
		throws AServerAccessException;

	//-------------------------------------------------------------------------
	// Get current simulation version string.
	//	Parameter:	idModel
	//-------------------------------------------------------------------------
	public String getVersion(String idModel) throws AServerAccessException;

	/**
	 * The statId is the same kind of int id that getStatNames takes.
	 */
	public String getChartName(
		int statId,
		ASimFormatterArgument[] chartFormatterArgument,
		String databaseContextKey)
		throws AServerAccessException;

	/**
	 * Returns a two-dimensional array of statistic values for the given method type and output
	 * format.
	 */
	public ASimStatValue[][] getWeakPointStats(
		int methodType,
		String simDbKey,
		int outputFormat)
		throws AServerAccessException;

	/**
	 * Counterpart of getCumulStatisticMap for detail statistics, keyed by simDbKey instead of
	 * databaseContextKey.
	 */
	public ASimStatisticID[] getDetailStatisticMap(String simDbKey)
		throws AServerAccessException;

	public ASimStatisticID[] getDetailStatisticMapByModelType(
		String simDbKey,
		int modelType)
		throws AServerAccessException;

	/**
	 * Statistic names for a single statistic id within the given simulation database.
	 */
	public ASimStatisticInfo getStatNames(int statId, String simDbKey)
		throws AServerAccessException;

	/**
	 * Unlike the two methods below, this call can fail with AServerAccessException.
	 */
	public int getStepCacheFulfilment() throws AServerAccessException;

	/**
	 * Declares no checked exception, so callers need no server error handling here.
	 */
	public boolean isStepCacheFinished();

	/**
	 * Declares no checked exception, unlike initSimulation, which returns its warnings through the
	 * server call.
	 */
	public String[] getSimulationWarnings();
}
