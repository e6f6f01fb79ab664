/*
 * Declares what a simulation server component offers on top of the web component operations it
 * extends. It opens simulation sessions for a model and a set of chosen components, reads
 * statistic maps and statistic names, reports server versions and fetches responses. Every method
 * reports failure by throwing SimulationServerException.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public abstract interface ISimulationOperations extends IArisWebComponentOperations
{

	ISimulationSession createSession(long modelId, VNodeId[] components, StringListHolder printStream) throws SimulationServerException;

	/**
	 * Takes the same inputs as createSession, plus a resource allocation name.
	 */
	ISimulationSession createSession2(long modelId, VNodeId[] components, StringListHolder printStream, String resourceAllocationName)
			throws SimulationServerException;

	/**
	 * Extends createSession2 with an experiment configuration.
	 */
	ISimulationSession createSessionForExperiments(long modelId, VNodeId[] components, StringListHolder printStream,
			String resourceAllocationName, VSimExperimentConfiguration pExperimentConfiguration) throws SimulationServerException;

	VSimStatistic[] getStatisticMapDirect(String typeNameId) throws SimulationServerException;

	VSimStatistic[] getCumulStatisticMapDirect(String groupId) throws SimulationServerException;

	/**
	 * Unlike the Direct lookups, which each take a single id, this one selects by a model type id
	 * together with an int model type.
	 */
	VSimStatistic[] getCumulStatisticMapByModelType(String modelTypeId, int simModelType) throws SimulationServerException;

	VSimStatistic[] getDetailStatisticMapDirect(String detailGroupId) throws SimulationServerException;

	VSimStatistic[] getDetailStatisticMapByModelType(String typeId, int groupIndex) throws SimulationServerException;

	VSimStatisticInfo getStatNamesDirect(int groupIndex, String typeId) throws SimulationServerException;

	String getVersionDirect(String additionalInfo) throws SimulationServerException;

	String getExperimentServerVersion(String additionalInfo) throws SimulationServerException;

	VSimResponse[] getResponses(int responseCount, String typeId, int simModelId) throws SimulationServerException;
}
