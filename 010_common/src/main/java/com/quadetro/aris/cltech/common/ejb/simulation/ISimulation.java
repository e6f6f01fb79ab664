/*
 * Remote simulation interface in which every call takes the caller's key first, followed by the
 * business arguments; ISimulationAdapter supplies that key from its own state. The three
 * session-creation calls return a RetvalHolder instead of a plain result.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

public interface ISimulation extends com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent
{
	/**
	 * The RetvalHolder carries the new session's StubHolder as its return value and the updated
	 * parameter list as holder 0, which the adapter copies back to the caller.
	 */
	com.quadetro.aris.cltech.common.ejb.RetvalHolder createSession(java.lang.String key, long modeltype, VNodeId[] modelids,
			StringListHolder parameters) throws SimulationServerException, java.rmi.RemoteException;

	com.quadetro.aris.cltech.common.ejb.RetvalHolder createSession2(java.lang.String key, long modeltype, VNodeId[] modelids,
			StringListHolder parameters, String execId) throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * Like createSession2 with an added experiment configuration; the RetvalHolder is unpacked the
	 * same way.
	 */
	com.quadetro.aris.cltech.common.ejb.RetvalHolder createSessionForExperiments(java.lang.String key, long modeltype,
			VNodeId[] modelids, StringListHolder parameters, String execId, VSimExperimentConfiguration configuration)
			throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getStatisticMapDirect(java.lang.String key, java.lang.String execId)
			throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getCumulStatisticMapDirect(java.lang.String key, java.lang.String execId)
			throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getCumulStatisticMapByModelType(java.lang.String key, java.lang.String execId, int modelType)
			throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getDetailStatisticMapDirect(java.lang.String key, java.lang.String execId)
			throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getDetailStatisticMapByModelType(java.lang.String key, java.lang.String execId, int modelType)
			throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * Unlike the statistic-map calls, modelType comes before execId here.
	 */
	VSimStatisticInfo getStatNamesDirect(java.lang.String key, int modelType, java.lang.String execId)
			throws SimulationServerException, java.rmi.RemoteException;

	java.lang.String getVersionDirect(java.lang.String key, java.lang.String execId)
			throws SimulationServerException, java.rmi.RemoteException;

	java.lang.String getExperimentServerVersion(java.lang.String key, java.lang.String execId)
			throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * The adapter passes count and modelType through to the server unchanged.
	 */
	VSimResponse[] getResponses(java.lang.String key, int count, java.lang.String execId, int modelType)
			throws SimulationServerException, java.rmi.RemoteException;
}
