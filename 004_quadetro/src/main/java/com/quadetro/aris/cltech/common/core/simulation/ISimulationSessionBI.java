package com.quadetro.aris.cltech.common.core.simulation;

/**
 * Runs a simulation within one session and reads its results: whole or stepwise runs, stopping,
 * cumulative and weak-point tables of StatValue, statistic maps and names, chart names built from
 * VFormatterArgument values, and a step-group cache. Experiment calls set the chosen responses and
 * replication number and read back response values. release is the only method that does not
 * declare SimulationServerException.
 */
public interface ISimulationSessionBI extends java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
	public String[] runSimulation(VSimParameters params) throws SimulationServerException;
	public String[] runSimulationSteps(VSimParameters params) throws SimulationServerException;
	public void stopSimulation() throws SimulationServerException;

	public String[] getCumulStatMetaData(int modelType) throws SimulationServerException;
	public StatValue[][] getCumulStatData(int modelType) throws SimulationServerException;
	public StatValue[][] getWeakPointStats(int modelType,String sLang, int wpColumn) throws SimulationServerException;

	/**
	 * initCache, getNextStepGroup and terminateCache form the cache group, sized by the usage and
	 * sections arguments.
	 */
	public void initCache(int usage, int sections) throws SimulationServerException;
	public VSimStepGroup getNextStepGroup() throws SimulationServerException;
	public void terminateCache() throws SimulationServerException;

	public VSimStatistic[] getStatisticMap(String serverName) throws SimulationServerException;
	public VSimStatistic[] getCumulStatisticMap(String serverName) throws SimulationServerException;
	public VSimStatistic[] getDetailStatisticMap(String serverName) throws SimulationServerException;
	
	public VSimStatisticInfo getStatNames(int modelType, String serverName) throws SimulationServerException;	
	public String[] getChartName(int modelType,
		VFormatterArgument[] formatterArguments, String serverName) throws SimulationServerException;	

    // methods for experiments
    public void setSelectedResponses(VSimClientResponse[] responses) throws SimulationServerException;
    public VSimResponseValue[] getResponseValues() throws SimulationServerException;
    public void setReplicationNumber(int replicationNumber) throws SimulationServerException;

    public void release();
}
