/*
 * Forwards each ISimulationSessionBI call to the object returned by the inherited _getDelegate,
 * passing arguments, results and checked exceptions through unchanged. The calls cover running and
 * stopping a simulation, statistic, weak-point and chart queries, a step-group cache, response
 * selection and release of the session. This class checks neither call order nor arguments, and
 * apart from what ADelegate keeps from the constructor it holds no state, so every call depends
 * only on the target.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISimulationSessionDelegate extends ADelegate implements ISimulationSessionBI
{
	public ISimulationSessionDelegate(String aKey, ISimulationSessionBI anInterface, boolean aTransactionRequired)
	{
		super(aKey, anInterface, aTransactionRequired);
	}

	public String[] runSimulation(VSimParameters parameters)
		throws SimulationServerException
	{
		return _delegate().runSimulation(parameters);
	}
	/**
	 * Same parameter type as runSimulation; the choice between the two calls is left to the
	 * caller.
	 */
	public String[] runSimulationSteps(VSimParameters parameters)
		throws SimulationServerException
	{
		return _delegate().runSimulationSteps(parameters);
	}
	public void stopSimulation()
		throws SimulationServerException
	{
		_delegate().stopSimulation();
	}
	/**
	 * Declares no checked exception, unlike most forwarded calls.
	 */
	public void initExtendedStats()
	{
		_delegate().initExtendedStats();
	}
	public void setWarmupPeriod(long time)
		throws SimulationServerException
	{
		_delegate().setWarmupPeriod(time);
	}
	public int getCountOfValuesInRow(int experimentID, int scaling)
	{
		return _delegate().getCountOfValuesInRow(experimentID, scaling);
	}
	public String[] getCumulStatMetaData(int experimentID)
		throws SimulationServerException
	{
		return _delegate().getCumulStatMetaData(experimentID);
	}
	/**
	 * Returns the target's two-dimensional array itself, with no copy made here.
	 */
	public StatValue[][] getCumulStatData(int startIdx)
		throws SimulationServerException
	{
		return _delegate().getCumulStatData(startIdx);
	}
	public StatValue[][] getWeakPointStats(int experimentID, String statsType, int scaling)
		throws SimulationServerException
	{
		return _delegate().getWeakPointStats(experimentID, statsType, scaling);
	}
	/**
	 * Both values are forwarded unchecked, so zero or negative sizes reach the target.
	 */
	public void initCache(int timeSlice, int cacheSize)
		throws SimulationServerException
	{
		_delegate().initCache(timeSlice, cacheSize);
	}
	public VSimStepGroup getNextStepGroup()
		throws SimulationServerException
	{
		return _delegate().getNextStepGroup();
	}
	public void terminateCache() throws SimulationServerException
	{
		_delegate().terminateCache();
	}
	/**
	 * The three statistic-map methods below differ only in which target method they call.
	 */
	public VSimStatistic[] getStatisticMap(String statistic)
		throws SimulationServerException
	{
		return _delegate().getStatisticMap(statistic);
	}

	public VSimStatistic[] getCumulStatisticMap(String statistic)
		throws SimulationServerException
	{
		return _delegate().getCumulStatisticMap(statistic);
   }

   public VSimStatistic[] getDetailStatisticMap(String statistic)
		throws SimulationServerException
	{
		return _delegate().getDetailStatisticMap(statistic);
	}
   
	public VSimStatisticInfo getStatNames(int expID, String namePattern)
		throws SimulationServerException
	{
		return _delegate().getStatNames(expID, namePattern);
	}
 	public String[] getChartName(int formatID, VFormatterArgument[] formatArgs, String responseSel)
		throws SimulationServerException
	{
		return _delegate().getChartName(formatID, formatArgs, responseSel);
	}
 	/**
 	 * The array is forwarded without a copy or null check.
 	 */
 	public void setSelectedResponses(VSimClientResponse[] clientResponses)
		throws SimulationServerException
	{
		_delegate().setSelectedResponses(clientResponses);
	}
	public VSimResponseValue[] getResponseValues()
		throws SimulationServerException
	{
		return _delegate().getResponseValues();
	}
	public void setReplicationNumber(int number)
		throws SimulationServerException
	{
		_delegate().setReplicationNumber(number);
	}
	/**
	 * Only forwards release; this delegate keeps its target and is not removed from
	 * ISimulationSessionProvider here.
	 */
	public void release()
	{
		_delegate().release();
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI";
	}
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionProvider";
	}
	public String _getJndiName()
	{
		final String JNDI_NAME = "quadetro.com/aris/simulation.ISimulationSessionBean";
		
		return JNDI_NAME;
	}
	
	/**
	 * Casts the inherited target on every call, so a target of another type fails with
	 * ClassCastException at the first forwarded method.
	 */
	private ISimulationSessionBI _delegate()
	{
		return (ISimulationSessionBI)_getDelegate();
	}
	
}
