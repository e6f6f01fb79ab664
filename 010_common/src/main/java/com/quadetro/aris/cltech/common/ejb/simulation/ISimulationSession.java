/*
 * Declares the remote calls of a keyed simulation session. ISimulationSessionAdapter supplies its
 * own stored key as the first argument, so client code never passes it. Every method can throw
 * RemoteException, and all but three also declare SimulationServerException.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

/**
 * Remote interface of the simulation session; each call takes the session key first.
 */
public interface ISimulationSession extends IBaseObject
{
	/**
	 * Takes the parameters as the ejb-package VSimParameters; the adapter converts the client-side
	 * type before calling.
	 */
	String[] runSimulation(String key, VSimParameters parms) throws SimulationServerException, java.rmi.RemoteException;

	String[] runSimulationSteps(String key, VSimParameters parms) throws SimulationServerException, java.rmi.RemoteException;

	void stopSimulation(String key) throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * Declares no SimulationServerException, so the adapter can only surface a wrapped
	 * RemoteException from it; the same holds for getCountOfValuesInRow and release.
	 */
	void initExtendedStats(String key) throws java.rmi.RemoteException;

	void setWarmupPeriod(String key, long value) throws SimulationServerException, java.rmi.RemoteException;

	int getCountOfValuesInRow(String key, int indexType, int statIdx) throws java.rmi.RemoteException;

	String[] getCumulStatMetaData(String key, int statIdx) throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * Returns a two-dimensional StatValue array, which the adapter converts with
	 * StatValueConvertor; getWeakPointStats returns the same shape.
	 */
	StatValue[][] getCumulStatData(String key, int statIdx) throws SimulationServerException, java.rmi.RemoteException;

	StatValue[][] getWeakPointStats(String key, int storedRunCount, String arName, int statIdx) throws SimulationServerException, java.rmi.RemoteException;

	void initCache(String key, int cacheSize, int replicationCount) throws SimulationServerException, java.rmi.RemoteException;

	VSimStepGroup getNextStepGroup(String key) throws SimulationServerException, java.rmi.RemoteException;

	void terminateCache(String key) throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * The three statistic-map calls share one signature, a location string in and a VSimStatistic
	 * array out, and the adapter converts all three the same way.
	 */
	VSimStatistic[] getStatisticMap(String key, String elementTabLocation) throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getCumulStatisticMap(String key, String elementTabLocation) throws SimulationServerException, java.rmi.RemoteException;

	VSimStatistic[] getDetailStatisticMap(String key, String elementTabLocation) throws SimulationServerException, java.rmi.RemoteException;

	VSimStatisticInfo getStatNames(String key, int nameType, String statName) throws SimulationServerException, java.rmi.RemoteException;

	/**
	 * statArgs crosses the wire as ejb-package VFormatterArgument objects, while categoryNameType
	 * and the String[] result need no conversion.
	 */
	String[] getChartName(String key, int chartIdx, VFormatterArgument[] statArgs, String categoryNameType) throws SimulationServerException, java.rmi.RemoteException;

	void setSelectedResponses(String key, VSimClientResponse[] responses) throws SimulationServerException, java.rmi.RemoteException;

	VSimResponseValue[] getResponseValues(String key) throws SimulationServerException, java.rmi.RemoteException;

	void setReplicationNumber(String key, int replCount) throws SimulationServerException, java.rmi.RemoteException;

	void release(String key) throws java.rmi.RemoteException;

}
