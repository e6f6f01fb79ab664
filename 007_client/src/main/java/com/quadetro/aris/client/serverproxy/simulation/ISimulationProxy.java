/*
 * Declares the client proxy for the business simulator, extending IServerProxy. Its calls fall
 * into groups: preparing a run for a database context and a set of nodes, either as a plain
 * simulation or as experiments; running, stepping and stopping it; querying cumulative and detail
 * statistics by filter or by model type; and reading responses, warnings, step cache progress and
 * version strings.
 */
package com.quadetro.aris.client.serverproxy.simulation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimClientResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimExperimentConfiguration;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimFormatterArgument;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponseValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticID;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStep;

public interface ISimulationProxy extends IServerProxy
{
	
	/**
	 * Returns a String array, as initExperiments does; declaring InterruptedException lets
	 * implementations wait on the server and be interrupted.
	 */
	public String[] initSimulation( IDatabaseContext databaseContext, INodeId[] nodeids,boolean ignoreWarnings, int WarmUpPeriod, int typeOfStatistic, String sStoredDataID )
	throws AServerAccessException, InterruptedException;

	/**
	 * Returns a String array like the init calls and may also be interrupted while waiting.
	 */
	public String[] runSimulation(ASimParameters simParameters) throws AServerAccessException, InterruptedException;
	
	public void setReplicationNumber(int iReplicationNumber) throws AServerAccessException;
	
	public void stopSimulation() throws AServerAccessException;

    /**
     * Takes a time period and a stepwise flag, and may be interrupted while waiting for the step.
     */
    public ASimStep getCurrentSimStep( int iTimePeriod, boolean bStepwise ) throws AServerAccessException, InterruptedException;

    public ASimStatisticID[] getCumulStatisticMap( final String sFilter ) throws AServerAccessException;
    
    /**
     * The model-type variants take a type name and a model id instead of a filter string; detail
     * statistics have the same pair of lookups.
     */
    public ASimStatisticID[] getCumulStatisticMapByModelType( final String sModelType, final int iModelID ) throws AServerAccessException;

    public String getVersion( String sDescription ) throws AServerAccessException;

    public String getChartName( int iWhatOut, ASimFormatterArgument[] formatterArguments, String sChartID ) throws AServerAccessException;

    /**
     * Returns a two-dimensional array of statistic values for a user and a scope, with iSizeOfRows
     * as the row size argument.
     */
    public ASimStatValue[][] getWeakPointStats( int iSizeOfRows, String sUserID, int iScopeID ) throws AServerAccessException;

    public ASimStatisticID[] getDetailStatisticMap( final String sFilter ) throws AServerAccessException;

    public ASimStatisticID[] getDetailStatisticMapByModelType( final String sModelType, final int iModelID ) throws AServerAccessException;
    
    public ASimStatisticInfo getStatNames( int iStatID, String sSelectedContexts ) throws AServerAccessException;

    /**
     * Step cache progress comes back as an int, while isStepCacheFinished declares no
     * AServerAccessException.
     */
    public int getStepCacheFulfilment() throws AServerAccessException;

    public boolean isStepCacheFinished();

    /**
     * Declares no checked exception, like isStepCacheFinished and the extended statistics calls.
     */
    public String[] getSimulationWarnings();
    
    public ASimResponse[] getResponses( int iRespType, String sFilter, int iLanguage ) throws AServerAccessException;
    
    public String getExperimentServerVersion( String sDescription );
    
    public void setSelectedResponses( ASimClientResponse[] clientResponses ) throws AServerAccessException;
    
    public ASimResponseValue[] getResponseValues() throws AServerAccessException;
    
    /**
     * Takes the same arguments as initSimulation plus an experiment configuration.
     */
    public String[] initExperiments( IDatabaseContext databaseContext, INodeId[] nodeids,boolean ignoreWarnings, int WarmUpPeriod, int typeOfStatistic, String sStoredDataID,
    									ASimExperimentConfiguration experimentConfig )
    	throws AServerAccessException, InterruptedException;
    
    /**
     * Pairs with isExtendedStatsAvaible, which reports whether the extended statistics can be
     * used.
     */
    public void initExtendedStats();
    
    public boolean isExtendedStatsAvaible();
    
    /**
     * Takes the warm-up period as a long, while both init calls take an int.
     */
    public void setWarmupPeriod( long lWarmUpPeriod ) throws AServerAccessException;
    
    /**
     * Returns the count of values in requested row and column.
     * 
     * @param iCol Column of desired row.
     * @param iRow Row of desired statistic value.
     * @return Count of row values.
     */
    public int getCountOfValuesInRow( int iCol, int iRow );
}
