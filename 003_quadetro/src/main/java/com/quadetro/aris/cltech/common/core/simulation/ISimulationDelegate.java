/*
 * Forwards each ISimulationBI call unchanged to the object returned by the inherited _getDelegate,
 * so session creation, statistic queries, version lookups and component access reach that target
 * with the same arguments, results and checked exceptions. The three name methods give the
 * framework the interface, provider class and JNDI name as fixed strings. Apart from what
 * ADelegate keeps from the constructor, the class holds no state, and it checks no argument before
 * forwarding.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISimulationDelegate extends ADelegate implements ISimulationBI
{
	public ISimulationDelegate(String aKey, ISimulationBI anInterface, boolean aTransactionRequired)
	{
		super(aKey, anInterface, aTransactionRequired);
	}

	/**
	 * Returns the target's session object as is; this method does not pass it through
	 * ISimulationSessionFactory.
	 */
	public ISimulationSessionBI createSession(long modelGuid, VNodeId[] nodeIds, StringListHolder messages) 
		throws SimulationServerException
	{
		return _delegate().createSession(modelGuid, nodeIds, messages);
	}
	/**
	 * Same forwarding as createSession, with the externExpIDs string passed along untouched.
	 */
	public ISimulationSessionBI createSession2(long modelGuid, VNodeId[] nodeIds, StringListHolder messages, String externExpIDs) 
		throws SimulationServerException
	{
		return _delegate().createSession2(modelGuid, nodeIds, messages, externExpIDs);
	}
	/**
	 * Adds the experiment configuration to the createSession2 arguments; neither is checked, so
	 * null values reach the target.
	 */
	public ISimulationSessionBI createSessionForExperiments(long modelGuid, VNodeId[] nodeIds, StringListHolder messages, String externExpIDs, VSimExperimentConfiguration experimentConfig) 
		throws SimulationServerException
	{
		return _delegate().createSessionForExperiments(modelGuid, nodeIds, messages, externExpIDs, experimentConfig);
	}
	public VSimStatistic[] getStatisticMapDirect(String statistic)
		throws SimulationServerException
	{
		return _delegate().getStatisticMapDirect(statistic);
	}
	public VSimStatistic[] getCumulStatisticMapDirect(String statistic)
		throws SimulationServerException
	{
		return _delegate().getCumulStatisticMapDirect(statistic);
	}
	/**
	 * modelTypeScaling is forwarded without any range check; the same holds for
	 * getDetailStatisticMapByModelType.
	 */
	public VSimStatistic[] getCumulStatisticMapByModelType(String statistic, int modelTypeScaling)
		throws SimulationServerException
	{
		return _delegate().getCumulStatisticMapByModelType(statistic, modelTypeScaling);
	}
	public VSimStatistic[] getDetailStatisticMapDirect(String statistic)
		throws SimulationServerException
	{
		return _delegate().getDetailStatisticMapDirect(statistic);
	}
	public VSimStatistic[] getDetailStatisticMapByModelType(String statistic, int modelTypeScaling)
		throws SimulationServerException
	{
		return _delegate().getDetailStatisticMapByModelType(statistic, modelTypeScaling);
	}
	public VSimStatisticInfo getStatNamesDirect(int expID, String namePattern)
		throws SimulationServerException
	{
		return _delegate().getStatNamesDirect(expID, namePattern);
	}
	public String getVersionDirect(String versionInfo)
		throws SimulationServerException
	{
		return _delegate().getVersionDirect(versionInfo);
	}
	public String getExperimentServerVersion(String param)
		throws SimulationServerException
	{
		return _delegate().getExperimentServerVersion(param);
	}
	public VSimResponse[] getResponses(int expID, String param, int maxLevel)
		throws SimulationServerException
	{
		return _delegate().getResponses(expID, param, maxLevel);
	}
	/**
	 * Declares ServerException rather than SimulationServerException, because that is what the
	 * target's method may throw.
	 */
	public IArisComponentBI getArisComponent(String id) throws ServerException
	{
		return _delegate().getArisComponent( id );
	}
	/**
	 * Unlike every other forwarded call here, declares no checked exception.
	 */
	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimulationBI";
	}
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.simulation.ISimulationProvider";
	}
	public String _getJndiName()
	{
		final String JNDI_NAME = "quadetro.com/aris/simulation.ISimulationBean";
		
		return JNDI_NAME;
	}
	
	/**
	 * Casts the inherited target on every call, so a target of another type fails with
	 * ClassCastException at the first forwarded method.
	 */
	private ISimulationBI _delegate()
	{
		return (ISimulationBI)_getDelegate();
	}
	
}
