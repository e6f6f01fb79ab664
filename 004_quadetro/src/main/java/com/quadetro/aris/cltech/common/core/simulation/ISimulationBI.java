/*
 * Creates simulation sessions for a model and answers queries that need no session, looking up
 * statistics, statistic names, versions and responses by server name. The three session factories
 * take the model id, node ids and a StringListHolder; the later two add a context string, and the
 * last also an experiment configuration. Every method may throw SimulationServerException.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface ISimulationBI extends com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI
{
    /**
     * statNames is passed as a holder, so an implementation can set its value as well as read it.
     */
    public ISimulationSessionBI createSession(long model, VNodeId[] nodeIds, StringListHolder statNames) throws SimulationServerException;
    public ISimulationSessionBI createSession2(long model, VNodeId[] nodeIds, StringListHolder statNames, String ctx) throws SimulationServerException;
    public ISimulationSessionBI createSessionForExperiments(long model,VNodeId[] nodeIds, StringListHolder statNames, String ctx, VSimExperimentConfiguration config) throws SimulationServerException;
	// methods for static calls.
	public VSimStatistic[] getStatisticMapDirect(String serverName) throws SimulationServerException;
	public VSimStatistic[] getCumulStatisticMapDirect(String serverName) throws SimulationServerException;
	public VSimStatistic[] getCumulStatisticMapByModelType(String serverName, int modelType) throws SimulationServerException;
	public VSimStatistic[] getDetailStatisticMapDirect(String serverName) throws SimulationServerException;
	public VSimStatistic[] getDetailStatisticMapByModelType(String serverName, int modelType) throws SimulationServerException;

	public VSimStatisticInfo getStatNamesDirect(int modelType, String serverName) throws SimulationServerException;

	public String getVersionDirect(String serverName) throws SimulationServerException;
	public String getExperimentServerVersion(String serverName) throws SimulationServerException;
    /**
     * Returns responses as an array for the given model type, server and length.
     */
    public VSimResponse[] getResponses(int modelType, String serverName, int length) throws SimulationServerException;
}
